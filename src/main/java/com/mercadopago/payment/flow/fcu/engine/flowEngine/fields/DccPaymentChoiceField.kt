/*
 * Lets the flow engine read and set the DccPaymentChoice enum held in a FlowStateBase.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.DccPaymentChoice

class DccPaymentChoiceField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.dccPaymentChoice
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Only an actual DccPaymentChoice instance is stored; any other value, including null,
        // clears the choice.
        flowState.dccPaymentChoice = value as? DccPaymentChoice
    }
}
