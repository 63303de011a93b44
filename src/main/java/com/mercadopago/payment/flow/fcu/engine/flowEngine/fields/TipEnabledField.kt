/*
 * Gets and sets the tip-enabled flag in the flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class TipEnabledField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.tipEnabled

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // A value that is not a Boolean, such as the string "true", stores null, not true.
        flowState.tipEnabled = value as? Boolean
    }
}
