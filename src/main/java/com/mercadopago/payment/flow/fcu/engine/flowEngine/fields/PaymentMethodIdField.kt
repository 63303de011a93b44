/*
 * Reads the id of the payment method selected in the flow state, giving null when none is
 * selected; to change the id, set the selected payment method instead.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class PaymentMethodIdField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.paymentMethodSelected?.id

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Read-only: the value is derived from the selected payment method
    }
}
