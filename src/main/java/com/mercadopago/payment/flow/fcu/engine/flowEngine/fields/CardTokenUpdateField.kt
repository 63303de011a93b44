/*
 * Exposes the isCardTokenUpdate flag of a FlowStateBase as a generic flow field; writing any
 * non-null value that is not a Boolean makes the cast throw ClassCastException.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CardTokenUpdateField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(state: FlowStateBase): Any? {
        return state.isCardTokenUpdate
    }

    override fun setValue(state: FlowStateBase, value: Any?) {
        state.isCardTokenUpdate = value as Boolean?
    }
}
