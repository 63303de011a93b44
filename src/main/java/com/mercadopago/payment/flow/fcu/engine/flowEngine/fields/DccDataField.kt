/*
 * Reads and writes the DccPaymentMethodsData held in a FlowStateBase for the flow engine,
 * replacing the whole object on each write.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.DccPaymentMethodsData
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class DccDataField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.dccData
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Any value of another type clears the data to null.
        flowState.dccData = value as? DccPaymentMethodsData
    }
}
