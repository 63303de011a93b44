/*
 * Lets the flow engine get and replace the whole Card object of a FlowStateBase, which
 * CardTokenIdField and SecurityCodeField then edit in place.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CardField2 : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.card
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // A non-Card value stores null, removing the card those two fields depend on.
        flowState.card = value as? Card
    }
}
