/*
 * Specialises the mPOS mapping for card readers. Setup, device selection, first-time pairing,
 * connection, table update and connection check map to reader-specific screens and function
 * actions. Every other id falls through to MposActionMapper and then to the base mapper. The class
 * is not open, so it is the last link in this chain.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderDeviceStore
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.connection.CheckReaderConnectionFunctionAction
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing.PairingReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan.ScanForReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.SelectReaderActivity
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.setup.ReadersSetupFlowFunctionAction
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables.TablesReaderActivity
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper

class ReaderActionMapper : MposActionMapper() {

    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper {
        // For ids not handled here, calling super runs MposActionMapper's own MposLogger.verbose
        // call as well, so those mappings call it twice.
        MposLogger.verbose()
        return when (ruleAction.id) {
            // The setup action is built directly from its two dependencies, each taken from
            // ServiceLocator. It replaces the resolved SetupFlowFunctionAction that
            // MposActionMapper uses.
            ActionsMpos.SetupFlow.name -> ActionWrapper(
                functionAction = ReadersSetupFlowFunctionAction(
                    ServiceLocator.resolve(PairingReaderUseCase::class.java, null),
                    ServiceLocator.resolve(ReaderDeviceStore::class.java, null)
                )
            )
            ActionsMpos.SelectDevice.name -> ActionWrapper(activity = SelectReaderActivity::class.java)
            // FtuPairing opens a reader scan screen here, where the parent opens its pairing
            // activity.
            ActionsMpos.FtuPairing.name -> ActionWrapper(activity = ScanForReaderActivity::class.java)
            ActionsMpos.ConnectDevice.name -> ActionWrapper(activity = PairingReaderActivity::class.java)
            ActionsMpos.UpdateTables.name -> ActionWrapper(activity = TablesReaderActivity::class.java)
            ActionsMpos.CheckConnection.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(CheckReaderConnectionFunctionAction::class.java, null)
            )
            else -> super.toActionWrapper(ruleAction)
        }
    }
}
