/*
 * Reads and writes installmentsCost on a FlowStateBase.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost

class InstallmentsCostField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(state: FlowStateBase): Any? {
        return state.installmentsCost
    }

    override fun setValue(state: FlowStateBase, value: Any?) {
        // The safe cast turns a value of any other type into null, so a wrong type clears the
        // stored cost instead of throwing.
        state.installmentsCost = value as? InstallmentCost
    }
}
