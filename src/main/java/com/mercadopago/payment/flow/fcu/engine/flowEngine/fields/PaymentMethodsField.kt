/*
 * Gets and sets the list of payment methods held in the shared flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod

class PaymentMethodsField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.paymentMethods

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Because generic types are erased, this checks only that the value is a List, so element
        // types go unchecked, and a value that is not a list stores null.
        flowState.paymentMethods = value as? List<PaymentMethod>
    }
}
