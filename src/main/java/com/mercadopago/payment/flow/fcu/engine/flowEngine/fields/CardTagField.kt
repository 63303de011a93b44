/*
 * Reads the name of the card's tag from the shared flow state for the flow engine, giving null
 * when no card or tag is set; writes change nothing.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CardTagField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.card?.tag?.name

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // The tag name is read-only; nothing is written back
        flowState.card?.tag?.name
    }
}
