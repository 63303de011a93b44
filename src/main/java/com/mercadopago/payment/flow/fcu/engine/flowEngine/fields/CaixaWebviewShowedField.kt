/*
 * Exposes the isCaixaWebviewShowed flag of a FlowStateBase to the flow engine's untyped field
 * accessor.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CaixaWebviewShowedField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.isCaixaWebviewShowed
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Non-Boolean values, null included, leave the flag null.
        flowState.isCaixaWebviewShowed = value as? Boolean
    }
}
