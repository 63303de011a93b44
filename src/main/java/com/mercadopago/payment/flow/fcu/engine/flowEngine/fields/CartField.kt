package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart

/**
 * An implementation of [FlowFieldAccessor] that reads and writes the [Cart] field stored into
 * [FlowStateBase].
 */
class CartField : FlowFieldAccessor<FlowStateBase> {
    /**
     * @param flowState The state holding the cart.
     * @return The [Cart] field stored into the state.
     */
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.cart
    }

    /**
     * Stores the value into the [Cart] field of [FlowStateBase]; a value that is not a [Cart]
     * leaves the field empty.
     *
     * @param flowState The state holding the cart.
     * @param value The value to be stored.
     */
    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Null or a value of another type stores null, unlike clear(), which stores a new empty
        // Cart.
        flowState.cart = value as? Cart
    }

    /** Resets the cart to an empty one. */
    override fun clear(flowState: FlowStateBase) {
        // Keeps cart non-null after a reset, so readers get an empty Cart rather than null.
        flowState.cart = Cart()
    }
}
