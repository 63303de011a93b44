/*
 * Gets and sets the payment type string in the flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class PaymentTypeField: FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase) = flowState.paymentType
    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // A value that is not a String is stored as null rather than converted with toString.
        flowState.paymentType = value as? String
    }
}
