/*
 * Supplies flow-engine field accessors for the caixa seller flow. It keeps a one-entry local table
 * for the webview-shown flag and hands every other id to a CommonFieldRegistry, which defaults to
 * a fresh instance per mapper.
 */
package com.mercadopago.mpos.fcu.navigation.fields.mappers

import com.mercadopago.android.isp.point.commons.engine.field.CommonFieldRegistry
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.CaixaWebviewShowedField
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class CaixaFieldsMapper(
    private val commonFields: CommonFieldRegistry = CommonFieldRegistry()
) : FlowFieldProvider {

    private val fields: Map<String, FlowFieldAccessor<FlowStateBase>> = mapOf(
        Fields.CAIXA_WEBVIEW_SHOWED.id() to CaixaWebviewShowedField()
    )

    override fun findField(fieldId: String): FlowFieldAccessor<FlowStateBase> {
        // Local entries win over common ones with the same id; the fallback's cast is unchecked
        // because of erasure, so a state-type mismatch only shows up when the accessor is used.
        return fields[fieldId] ?: commonFields.findField(fieldId) as FlowFieldAccessor<FlowStateBase>
    }
}
