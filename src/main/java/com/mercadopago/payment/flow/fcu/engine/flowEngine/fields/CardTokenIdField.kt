/*
 * Reads and writes the token id inside the state's card, going through the nullable card rather
 * than the state itself.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CardTokenIdField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.card?.cardTokenId
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // With no card in the state the write is silently dropped, and reads return null.
        flowState.card?.run {
            cardTokenId = value as? String
        }
    }
}
