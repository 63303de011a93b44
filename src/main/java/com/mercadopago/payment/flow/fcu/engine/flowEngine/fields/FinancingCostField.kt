/*
 * Reads and writes the BigDecimal financing cost of a FlowStateBase for the flow engine.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import java.math.BigDecimal

class FinancingCostField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.financingCost
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Numbers of other types, such as an Int or a Double, are not converted and store null.
        flowState.financingCost = value as? BigDecimal
    }
}
