package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class IsFallbackField : FlowFieldAccessor {
    /**
     * Read-only. Returns null, not false, when no card is present, so readers must handle a
     * missing value.
     */
    override fun getValue(state: FlowState): Any? {
        return (state as FlowStateBase).card?.isFallbackIndicator
    }

    override fun setValue(state: FlowState, value: Any?) {
        //no se pisa
    }
}
