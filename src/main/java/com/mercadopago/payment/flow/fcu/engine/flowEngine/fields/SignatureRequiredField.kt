/*
 * Gets and sets the signature-required flag in the flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class SignatureRequiredField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.isSignatureRequired

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Null is accepted and stored, but a value that is not a Boolean throws
        // ClassCastException.
        flowState.isSignatureRequired = value as Boolean?
    }
}
