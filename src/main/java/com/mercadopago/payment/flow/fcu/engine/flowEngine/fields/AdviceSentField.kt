/*
 * Lets the flow engine read and write the advice-sent flag of a FlowStateBase through the untyped
 * FlowFieldAccessor interface.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class AdviceSentField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.isAdviceSent
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Any non-Boolean value, such as the string "true", is stored as null.
        flowState.isAdviceSent = value as? Boolean
    }
}
