/*
 * Exposes the isBimoActive flag of a CommonFlowState through the generic field accessor interface.
 */
package com.mercadopago.android.isp.point.commons.engine.field

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class BimoActiveField : FlowFieldAccessor<CommonFlowState> {

    override fun getValue(flowState: CommonFlowState): Any? {
        return flowState.isBimoActive
    }

    override fun setValue(flowState: CommonFlowState, value: Any?) {
        flowState.apply {
            // Any non-Boolean value, including null, sets the flag to null instead of throwing.
            isBimoActive = value as? Boolean
        }
    }
}
