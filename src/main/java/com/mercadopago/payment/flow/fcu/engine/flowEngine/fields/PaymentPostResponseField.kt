/*
 * Gets and sets the payment post response kept in the shared flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class PaymentPostResponseField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.paymentPostResponse

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Any value that is not a PaymentPostResponse, null included, clears the stored response.
        flowState.paymentPostResponse = value as? PaymentPostResponse
    }
}
