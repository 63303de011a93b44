/*
 * Exposes the feeFromEnabled flag of a FlowStateBase to the flow engine as an untyped field.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class FeeFromEnabledField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.feeFromEnabled
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // A value that is not a Boolean becomes null.
        flowState.feeFromEnabled = value as? Boolean
    }
}
