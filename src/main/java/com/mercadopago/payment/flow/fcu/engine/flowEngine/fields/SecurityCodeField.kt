/*
 * Reads and writes the security code kept on the state's card, reaching it through the nullable
 * card.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class SecurityCodeField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.card?.securityCode
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Without a card nothing is written; with one, a non-null value that is not a String
        // throws ClassCastException.
        flowState.card?.run {
            securityCode = value as String?
        }
    }
}
