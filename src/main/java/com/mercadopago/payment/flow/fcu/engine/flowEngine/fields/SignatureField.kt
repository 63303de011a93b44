/*
 * Gets, sets and clears the signature, which the flow state stores as a list of Point lists.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.core.vo.Point

class SignatureField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.signature

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // Erasure means only the outer List is checked, so a value that is not a list throws.
        flowState.signature = value as List<List<Point>>?
    }

    /**
     * Clearing leaves an empty list rather than null, so getValue then returns an empty signature.
     */
    override fun clear(flowState: FlowStateBase) {
        flowState.signature = ArrayList()
    }
}
