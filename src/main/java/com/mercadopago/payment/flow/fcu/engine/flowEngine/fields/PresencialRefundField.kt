/*
 * Gets and sets the presencial refund data kept in the flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund

class PresencialRefundField: FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.presencialRefund

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Null clears the refund, but a value of another type throws ClassCastException instead of
        // being dropped.
        flowState.presencialRefund = value as PresencialRefund?
    }
}
