package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CardTokenUpdateField : FlowFieldAccessor {
    override fun getValue(state: FlowState): Any? {
        return (state as FlowStateBase).isCardTokenUpdate
    }

    /**
     * Hard cast: null clears the flag, but a non-Boolean value throws ClassCastException rather
     * than being ignored.
     */
    override fun setValue(state: FlowState, value: Any?) {
        (state as FlowStateBase).isCardTokenUpdate = value as Boolean?
    }
}
