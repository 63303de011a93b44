/*
 * Exposes the dccEnabled flag of a FlowStateBase through the engine's untyped field accessor.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class DccEnabledField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.dccEnabled
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Non-Boolean values store null, not false.
        flowState.dccEnabled = value as? Boolean
    }
}
