/*
 * Exposes MposFlowState.isIdealPairingFlow to the flow engine; unlike the other flag accessors it
 * casts strictly, so writing null or a non-Boolean throws instead of storing anything.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState

class IdealPairingFlowField : FlowFieldAccessor<MposFlowState> {
    override fun getValue(flowState: MposFlowState) = flowState.isIdealPairingFlow
    override fun setValue(flowState: MposFlowState, value: Any?) {
        flowState.isIdealPairingFlow = value as Boolean
    }
}
