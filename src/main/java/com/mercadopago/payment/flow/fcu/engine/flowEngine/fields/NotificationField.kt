/*
 * Gets and sets the notification held in the shared flow state on behalf of the flow engine.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class NotificationField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.notification

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // The as? cast turns any value that is not a Notification into null, so a value of the
        // wrong type clears the field.
        flowState.notification = value as? Notification
    }
}
