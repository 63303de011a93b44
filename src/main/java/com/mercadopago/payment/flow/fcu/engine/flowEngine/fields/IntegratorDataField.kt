/*
 * Gets and sets the integrator data held in the shared flow state for the flow engine.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData

class IntegratorDataField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.integratorData

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // A value that is not IntegratorData, including null, clears the stored data instead of
        // throwing.
        flowState.integratorData = value as? IntegratorData
    }
}
