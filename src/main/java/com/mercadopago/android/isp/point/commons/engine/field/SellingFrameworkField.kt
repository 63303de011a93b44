/*
 * Maps the selling framework field to the isSellingFramework flag of a CommonFlowState for generic
 * reads and writes.
 */
package com.mercadopago.android.isp.point.commons.engine.field

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class SellingFrameworkField : FlowFieldAccessor<CommonFlowState> {

    override fun getValue(flowState: CommonFlowState): Any? {
        return flowState.isSellingFramework
    }

    override fun setValue(flowState: CommonFlowState, value: Any?) {
        flowState.apply {
            // A non-Boolean value, or null, stores null here.
            isSellingFramework = value as? Boolean
        }
    }
}
