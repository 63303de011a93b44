/*
 * Gives flow-engine actions a shared base: execute records the current Step and FlowState and
 * builds a fresh coroutine scope on the given dispatcher, and the helper methods read and write
 * fields, message screens and hand control back to the navigator. execute must run before any
 * other member, since scope, flowStep and flowState are lateinit. Field access goes through
 * FlowStateRepository and assumes the state is a FlowStateBase. executeAction cancels the scope
 * first, so coroutines from sendMessageToScreen that have not finished are cancelled before
 * navigation continues.
 */
package com.mercadopago.payment.flow.fcu.engine.architecture

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowActionExecutor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTracker
import com.mercadopago.payment.flow.fcu.core.vo.tracking.TrackingEvent
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.ConnectionEngineMessage
import com.mercadopago.payment.flow.fcu.engine.flowEngine.EngineMessageTag
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

abstract class FunctionActionAbstract(
    private val flowStateRepository: FlowStateRepository = ServiceLocator.inject(FlowStateRepository::class.java, null),
    private val flowManager: FlowNavigator = ServiceLocator.inject(FlowNavigator::class.java, null),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val connectionEngineMessage: ConnectionEngineMessage = ConnectionEngineMessage()
) : FlowActionExecutor {

    lateinit var scope: CoroutineScope

    private lateinit var flowStep: Step
    lateinit var flowState: FlowState

    override fun getStep(): Step = flowStep

    fun executeAction(action: FlowAction) {
        // After this cancel the scope launches nothing more until execute builds a new one.
        scope.cancel()
        flowManager.executeAction(action, null, 0, flowState)
    }

    override fun execute(flowState: FlowState, currentStep: Step, engineUtils: FlowIdentifier) {
        // A new Job on each execute call means a scope cancelled by an earlier executeAction does
        // not block the next run.
        val job = Job()
        val handler = AppMonitoringExceptionHandler(CoroutineExceptionHandler)
        scope = CoroutineScope(dispatcher + job + handler)

        this.flowStep = currentStep
        this.flowState = flowState
    }

    fun getFieldValue(fieldId: FieldId): Any? {
        // The cast throws ClassCastException when the flow state is a FlowState that is not a
        // FlowStateBase.
        return flowStateRepository.getFieldValue(flowState as FlowStateBase, fieldId)
    }

    fun setFieldValue(fieldId: FieldId, value: Any?) {
        flowStateRepository.setFieldValue(flowState as FlowStateBase, fieldId, value)
    }

    fun sendMessageToScreen(id: EngineMessageTag, params: ArrayList<out Any>?) {
        // One connectionEngineMessage instance is filled in here on every call and then emitted as
        // an EngineConnectionMessage from a coroutine on the scope's dispatcher.
        connectionEngineMessage.tag = id
        connectionEngineMessage.params = params
        scope.launch {
            PaymentEventBus.INSTANCE.emitEvent(FlowConnectionMessage.EngineConnectionMessage(connectionEngineMessage))
        }
    }

    companion object {
        /**
         * Sends a flow_notification_response tracking event carrying the current user id as info,
         * the notification URL as route and the response attached as JSON data.
         */
        fun trackNotificationResponse(response: Any?, notificationUrl: String?) {
            val event = TrackingEvent(
                event = "flow_notification_response",
                info = AuthenticationFacade.getUserId(),
                route = notificationUrl
            )
            event.withJSONData(response)
            FlowTracker.sendFlowEvent(event)
        }
    }
}
