/*
 * Exposes the CardType enum value of a FlowStateBase to the flow engine as an untyped field.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType

class CardTypeField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.cardType
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Only a CardType instance is kept; a String holding a constant's name is not converted
        // and yields null.
        flowState.cardType = value as? CardType
    }
}
