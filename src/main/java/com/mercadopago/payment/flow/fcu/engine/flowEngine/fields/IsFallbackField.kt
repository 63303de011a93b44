/*
 * Exposes the card's isFallbackIndicator read-only: getValue yields null when no card is set, and
 * setValue discards every value it receives.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class IsFallbackField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(state: FlowStateBase): Any? {
        return state.card?.isFallbackIndicator
    }

    override fun setValue(state: FlowStateBase, value: Any?) {
        //no se pisa
    }
}
