/*
 * Gets and sets the isValidatePaymentStatus flag in the flow state for the flow engine.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class ValidatePaymentStatusField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.isValidatePaymentStatus

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Any value that is not a Boolean, including null, sets the flag to null rather than
        // false.
        flowState.isValidatePaymentStatus = value as? Boolean
    }
}
