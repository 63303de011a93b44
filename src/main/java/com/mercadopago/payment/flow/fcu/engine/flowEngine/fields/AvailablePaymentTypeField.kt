/*
 * Gives the flow engine untyped access to the availablePaymentType flag of a FlowStateBase.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class AvailablePaymentTypeField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.availablePaymentType
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // A value that is not a Boolean is stored as null rather than rejected.
        flowState.availablePaymentType = value as? Boolean
    }
}
