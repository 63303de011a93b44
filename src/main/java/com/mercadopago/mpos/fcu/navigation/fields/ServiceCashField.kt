/*
 * Exposes MposFlowState.serviceCash to the flow engine through the base FlowStateBase type. Both
 * methods cast the state to MposFlowState, so any other state type throws ClassCastException. A
 * value that is not a Boolean is stored as null.
 */
package com.mercadopago.mpos.fcu.navigation.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class ServiceCashField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return (flowState as MposFlowState).serviceCash
    }

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        (flowState as MposFlowState).serviceCash = value as? Boolean?
    }
}
