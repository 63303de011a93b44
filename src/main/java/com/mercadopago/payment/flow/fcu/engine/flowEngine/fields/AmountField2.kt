/*
 * Maps the amount of a FlowStateBase onto the engine's untyped field accessor.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import java.math.BigDecimal

class AmountField2 : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.amount
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Null stores null, but a value that is not a BigDecimal, such as a Double, throws
        // ClassCastException instead of becoming null.
        flowState.amount = value as BigDecimal?
    }
}
