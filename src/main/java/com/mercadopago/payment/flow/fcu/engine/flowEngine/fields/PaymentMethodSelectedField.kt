/*
 * Gets and sets the selected payment method, the object that PaymentMethodIdField reads its id
 * from.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod

class PaymentMethodSelectedField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.paymentMethodSelected

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // A plain cast: null clears the selection, but a value of any other type throws
        // ClassCastException.
        flowState.paymentMethodSelected = value as PaymentMethod?
    }
}
