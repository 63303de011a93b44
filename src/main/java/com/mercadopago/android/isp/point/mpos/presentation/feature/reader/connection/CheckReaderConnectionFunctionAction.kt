/*
 * Runs the flow engine's check-connection step. In a coroutine, it records the last device model.
 * It clears the completed-connection field when no reader is connected for the session's site, and
 * turns off the pending connection check. Only after these updates does it switch to the main
 * dispatcher to tell the engine the action is done.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.connection

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.readers.commons.app.data.repositories.connectedReader.ConnectedReaderRepositoryImpl
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConnectedReaderUseCase
import com.mercadopago.android.isp.point.readers.entrypoint.facade.PairingReaderFacade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CheckReaderConnectionFunctionAction(
    private val pairingReaderUseCase: PairingReaderUseCase,
    private val connectedReaderUseCase: ConnectedReaderUseCase,
    sessionRepository: SessionInfoSource,
    private val dispatcherMain: CoroutineDispatcher = Dispatchers.Main,
    dispatchers: CoroutineDispatcher = Dispatchers.IO
) : FlowActionBase(mainScopeDispatcher = dispatchers) {

    override val name: ActionId = ActionsMpos.CheckConnection

    /**
     * Resolved once, when the action is built, so a later change to the session's site is not
     * seen; the cast throws if the source is not a SessionInfoRepository.
     */
    private val siteId = SiteId.valueOfCheckingNullability(
        (sessionRepository as SessionInfoRepository).getSessionInfo().siteId
    )

    override fun execute(
        flowState: FlowState,
        currentStep: Step,
        engineUtils: FlowIdentifier
    ) {
        super.execute(flowState, currentStep, engineUtils)
        // The base class receives the IO dispatcher by default as its scope dispatcher, which is
        // the dispatcher this coroutine is launched in.
        scope.launch {
            val deviceModel =
                (connectedReaderUseCase.connectedReaderRepository as ConnectedReaderRepositoryImpl).getLastDeviceModel()
            setFieldValue(FieldsMpos.DEVICE_FOUND, deviceModel)
            val connectedReader = PairingReaderFacade.getInstance().getConnectedReader(siteId)
            if (connectedReader == null) {
                // When a reader is still connected, any existing completed value is left as it is.
                setFieldValue(FieldsMpos.CONNECTION_COMPLETED, null)
            }
            // Reset on every run, whether or not a reader was found.
            setFieldValue(FieldsMpos.HAS_TO_CHECK_CONNECTION, false)
            // Completion is posted on dispatcherMain, only after all three field updates.
            withContext(dispatcherMain) {
                completeAction(this@CheckReaderConnectionFunctionAction)
            }
        }
    }
}
