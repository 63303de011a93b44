/*
 * Exposes the showedCongrats flag of a FlowStateBase to the flow engine's untyped field accessor.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class ShowedCongratsField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.showedCongrats
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Any non-Boolean value is stored as null instead of false.
        flowState.showedCongrats = value as? Boolean
    }
}
