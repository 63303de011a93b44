/*
 * Lets the engine read and write the isLegacy flag of a CommonFlowState by field id.
 */
package com.mercadopago.android.isp.point.commons.engine.field

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class LegacyField : FlowFieldAccessor<CommonFlowState> {

    override fun getValue(flowState: CommonFlowState): Any? {
        return flowState.isLegacy
    }

    override fun setValue(flowState: CommonFlowState, value: Any?) {
        flowState.apply {
            // A safe cast turns any non-Boolean input, or null, into null.
            isLegacy = value as? Boolean
        }
    }
}
