/*
 * Exposes MposFlowState.hasPermissions to the flow engine as a field; any written value that is
 * not a Boolean, null included, clears it to null.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState

class HasPermissionsField : FlowFieldAccessor<MposFlowState> {
    override fun getValue(flowState: MposFlowState) = flowState.hasPermissions
    override fun setValue(flowState: MposFlowState, value: Any?) {
        flowState.hasPermissions = value as? Boolean
    }
}
