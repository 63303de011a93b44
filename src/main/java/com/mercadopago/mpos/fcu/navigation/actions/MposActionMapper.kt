/*
 * Extends the base mPOS mapping with device setup, pairing, connection, card reading and payment
 * steps. It checks its own ids first and falls back to BaseMposActionMapper for the rest.
 * Function-action steps get their instance from ServiceLocator at the moment an id is mapped, not
 * when the mapper is built. ReaderActionMapper builds on this class and replaces several of its
 * device-related branches.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.mpos.fcu.di.factories.ReadCardActivityFactory
import com.mercadopago.mpos.fcu.engine.functionsactions.CheckConnectionFunctionAction
import com.mercadopago.mpos.fcu.engine.functionsactions.TipAction
import com.mercadopago.mpos.fcu.features.SettingsConnectionSplashActivity
import com.mercadopago.mpos.fcu.features.card_type.activity.MposCardTypeActivity
import com.mercadopago.mpos.fcu.features.congrats.activities.NewMposCongratsActivity
import com.mercadopago.mpos.fcu.features.connect_device.connectionsplash.ConnectionSplashActivity
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.features.device.ftupairing.activities.IdealFtuPairingActivity
import com.mercadopago.mpos.fcu.features.do_payment.activity.MposDoPaymentActivity
import com.mercadopago.mpos.fcu.features.identification.activities.MposIdentificationActivity
import com.mercadopago.mpos.fcu.features.tablesupdate.TablesUpdateActivity
import com.mercadopago.mpos.fcu.pair.device.ConnectingDeviceActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

/**
 * Left open so that subclasses such as ReaderActionMapper can override toActionWrapper and
 * delegate here for the ids they do not replace.
 */
open class MposActionMapper : BaseMposActionMapper() {

    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper {
        // Runs on every mapping call, including calls for ids that end up handled by the parent
        // classes.
        MposLogger.verbose()
        return when (ruleAction.id) {
            // SetupFlowFunctionAction is not constructed here but resolved from ServiceLocator,
            // the same way the TipEnabled and CheckConnection branches below get their actions.
            ActionsMpos.SetupFlow.name -> ActionWrapper(
                functionAction = ServiceLocator.resolve(SetupFlowFunctionAction::class.java, null)
            )
            ActionsMpos.SelectDevice.name -> ActionWrapper(activity = IdealSelectDeviceActivity::class.java)
            ActionsMpos.FtuPairing.name -> ActionWrapper(activity = IdealFtuPairingActivity::class.java)
            ActionsMpos.ConnectDevice.name -> ActionWrapper(activity = ConnectingDeviceActivity::class.java)
            ActionsMpos.ConnectionSplash.name -> ActionWrapper(activity = ConnectionSplashActivity::class.java)
            ActionsMpos.SettingsConnectionSplashDevice.name ->
                ActionWrapper(activity = SettingsConnectionSplashActivity::class.java)
            // The activity class for ReadCard is not fixed. ReadCardActivityFactory picks it using
            // the session info source resolved just above, so the choice depends on that factory
            // and source rather than on this mapper.
            Actions.ReadCard.name -> {
                val sessionInfoRepository = ServiceLocator.resolve(SessionInfoSource::class.java, null)
                ActionWrapper(activity = ReadCardActivityFactory(sessionInfoRepository).create())
            }
            Actions.TipEnabled.name ->
                ActionWrapper(functionAction = ServiceLocator.resolve(TipAction::class.java, null))
            ActionsMpos.CheckConnection.name ->
                ActionWrapper(functionAction = ServiceLocator.resolve(CheckConnectionFunctionAction::class.java, null))
            ActionsMpos.UpdateTables.name -> ActionWrapper(activity = TablesUpdateActivity::class.java)
            Actions.Identification.name -> ActionWrapper(activity = MposIdentificationActivity::class.java)
            // These two branches compare the id with id() instead of name, so they match whatever
            // id() returns for those constants.
            Actions.CardType.id() -> ActionWrapper(activity = MposCardTypeActivity::class.java)
            Actions.DoPayment.id() -> ActionWrapper(activity = MposDoPaymentActivity::class.java)
            Actions.Congrats.name -> ActionWrapper(activity = NewMposCongratsActivity::class.java)
            else -> super.toActionWrapper(ruleAction)
        }
    }
}
