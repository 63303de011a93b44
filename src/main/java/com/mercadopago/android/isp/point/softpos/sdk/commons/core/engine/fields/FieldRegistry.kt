/*
 * Resolves a flow field id to the accessor that reads and writes it on SoftPosFlowState. Ids owned
 * by the SDK are found in a fixed map built at construction. Any other id is passed to
 * CommonFieldRegistry, and its result is cast to the SoftPosFlowState accessor type. The
 * navigation repository given here only reaches PrepaymentReadyField.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields

import com.mercadopago.android.isp.point.commons.engine.field.CommonFieldRegistry
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate.SoftPosFlowState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.fields.CardSchemeField
import com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.fields.SplashCongratsReadyField
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.navigation.NavigationState2
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.navigation.NavigationStateData
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider

class FieldRegistry(
    private val commonFields: CommonFieldRegistry = CommonFieldRegistry(),
    navigationRepository: NavigationState2 = NavigationStateData()
) : FlowFieldProvider<SoftPosFlowState> {

    /**
     * Keys come from SdkFields.id(), so PREPAYMENT_READY is looked up as "prepayment_ready". Each
     * accessor is created once and shared by every lookup.
     */
    private val fieldsById = mapOf(
        SdkFields.SESSION_INFO.id() to SessionInfoField(),
        SdkFields.PREPAYMENT_READY.id() to PrepaymentReadyField(navigationRepository),
        SdkFields.ATTESTATION_READY.id() to AttestationReadyField(),
        SdkFields.READ_CARD_READY.id() to CardReaderReadyField(),
        SdkFields.SPLASH_CONGRATS_READY.id() to SplashCongratsReadyField(),
        SdkFields.CARD_SCHEME.id() to CardSchemeField()
    )

    // Falls back to the common fields for ids not handled by the SDK.
    @Suppress("UNCHECKED_CAST")
    override fun findField(fieldId: String): FlowFieldAccessor<SoftPosFlowState> {
        // A matching SDK id always wins over a common field with the same id. Because of type
        // erasure the generic cast is not checked here, so this line never fails on type.
        return fieldsById[fieldId] ?: commonFields.findField(fieldId) as FlowFieldAccessor<SoftPosFlowState>
    }
}
