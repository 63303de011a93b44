/*
 * Reads and writes the document nested inside the buyer information of a FlowStateBase, reaching
 * through buyerBuyerInformation on every call.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Document
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class BuyerDocumentField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.buyerBuyerInformation.document
    }

    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // The non-null cast means null or a non-Document value throws instead of clearing the
        // field.
        flowState.buyerBuyerInformation.document = value as Document
    }
}
