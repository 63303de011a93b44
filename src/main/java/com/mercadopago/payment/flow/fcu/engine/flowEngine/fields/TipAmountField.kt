/*
 * Gets and sets the tip amount, held as a BigDecimal, in the flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import java.math.BigDecimal

class TipAmountField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.tipAmount

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Anything that is not a BigDecimal, such as an Int or a String, is stored as null.
        flowState.tipAmount = value as? BigDecimal?
    }
}
