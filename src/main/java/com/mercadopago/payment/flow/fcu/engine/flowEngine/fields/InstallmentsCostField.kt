package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost

class InstallmentsCostField : FlowFieldAccessor {
    override fun getValue(state: FlowState): Any? {
        return (state as FlowStateBase).installmentsCost
    }

    /**
     * This is a safe cast. A value that is not an InstallmentCost is stored as null, which clears
     * the field instead of throwing.
     */
    override fun setValue(state: FlowState, value: Any?) {
        (state as FlowStateBase).installmentsCost = value as? InstallmentCost
    }
}
