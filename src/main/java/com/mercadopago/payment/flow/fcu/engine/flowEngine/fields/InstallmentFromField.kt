/*
 * Reads and writes the installmentFrom value of a FlowStateBase; writes go through toString, so
 * null stays null while 12 is stored as "12".
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class InstallmentFromField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(state: FlowStateBase): Any? {
        return state.installmentFrom
    }

    override fun setValue(state: FlowStateBase, value: Any?) {
        state.installmentFrom = value?.toString()
    }
}
