/*
 * Gets and sets the QR payment held in the flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.qr.PaymentQR

class QrPaymentField: FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.qrPayment

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Any value that is not a PaymentQR, including null, clears the stored QR payment.
        flowState.qrPayment = value as? PaymentQR
    }
}
