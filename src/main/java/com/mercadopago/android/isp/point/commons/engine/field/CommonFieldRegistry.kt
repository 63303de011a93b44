package com.mercadopago.android.isp.point.commons.engine.field

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.mappers.FieldMappers

open class CommonFieldRegistry(
    private val fieldMapperImpl: FieldMappers = FieldMappers()
) : FlowFieldProvider {

    /**
     * Keys are the lowercase ids from CommonFields.id(); constants such as SESSION_APP_ID are
     * absent here and go to the mapper.
     */
    private val fieldsById: Map<String, FlowFieldAccessor<CommonFlowState>> = mapOf(
        CommonFields.IS_NEW_FLOW.id() to NewFlowField(),
        CommonFields.IS_LEGACY.id() to LegacyField(),
        CommonFields.TIP_FTU.id() to TipFtuField(),
        CommonFields.SELLING_FRAMEWORK.id() to SellingFrameworkField(),
        CommonFields.IS_SF_ACTIVE.id() to SfActiveField(),
        CommonFields.CURRENCY.id() to CurrencyField(),
        CommonFields.IS_BIMO_ENABLED.id() to BimoEnabledField(),
        CommonFields.IS_BIMO_ACTIVE.id() to BimoActiveField()
        )

    // Ids not defined here are resolved by the shared field mapper.
    override fun findField(fieldId: String): FlowFieldAccessor<CommonFlowState> {
        // The cast only checks at runtime that the result is a FlowFieldAccessor; its state type is never
        // verified here.
        return fieldsById[fieldId] ?: fieldMapperImpl.mapField(fieldId) as FlowFieldAccessor<CommonFlowState>
    }
}
