/*
 * Exposes MposFlowState.hasToCheckConnection to the flow engine as a field. setValue stores any
 * non-Boolean value as null through the safe cast, so a value of the wrong type clears the flag
 * without an error.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState

class HasToCheckConnectionField : FlowFieldAccessor<MposFlowState> {
    override fun getValue(flowState: MposFlowState): Any? {
        return flowState.hasToCheckConnection
    }

    override fun setValue(flowState: MposFlowState, value: Any?) {
        flowState.hasToCheckConnection = value as? Boolean?
    }
}
