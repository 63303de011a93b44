/*
 * Gives the flow engine access to the cart id of a FlowStateBase.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CartIdField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.cartId
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Null leaves the current id untouched; otherwise the value must be a boxed Long, so an
        // Int 5 throws ClassCastException.
        value?.let {
            flowState.cartId = it as Long
        }
    }
}
