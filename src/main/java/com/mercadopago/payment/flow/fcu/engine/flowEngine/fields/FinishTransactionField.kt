/*
 * Gives the flow engine access to the finishTransaction flag of a FlowStateBase and also overrides
 * clear.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class FinishTransactionField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.finishTransaction
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Non-Boolean values store null.
        flowState.finishTransaction = value as? Boolean
    }

    override fun clear(flowState: FlowStateBase) {
        // Clearing resets the flag to null, the same result setValue gives for a non-Boolean
        // value.
        flowState.finishTransaction = null
    }
}
