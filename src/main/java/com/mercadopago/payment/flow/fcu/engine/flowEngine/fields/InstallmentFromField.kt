package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class InstallmentFromField : FlowFieldAccessor {
    override fun getValue(state: FlowState): Any? {
        return (state as FlowStateBase).installmentFrom
    }

    /**
     * Any non-null value is stored as its toString(), so 3 becomes "3". Null clears the field.
     */
    override fun setValue(state: FlowState, value: Any?) {
        (state as FlowStateBase).installmentFrom = value?.toString()
    }
}
