/*
 * Gets and sets the notification-sent flag in the shared flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class NotificationSentField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.notificationSent

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Anything other than a Boolean stores null, which leaves the flag unset rather than
        // false.
        flowState.notificationSent = value as? Boolean
    }
}
