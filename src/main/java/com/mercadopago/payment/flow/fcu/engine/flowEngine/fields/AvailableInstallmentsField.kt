/*
 * Reads and writes the list of available installment costs held in a FlowStateBase for the flow
 * engine.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost

class AvailableInstallmentsField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.availableInstallments
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // The cast checks only that the value is a List or null; generic element types are erased,
        // so elements are not checked here.
        flowState.availableInstallments =
            value as List<InstallmentCost>?
    }
}
