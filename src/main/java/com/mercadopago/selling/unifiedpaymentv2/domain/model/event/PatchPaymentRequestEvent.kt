/*
 * Builds the analytics event for a patch unified payment v2 request, tracked as an APP event under
 * a fixed path. Its attributes are computed once at construction from the private constructor
 * values: poi and poiType are nested under device_data, while installments and the payment method
 * id sit at the top level.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.utils.extensions.orZero

data class PatchPaymentRequestEvent(
    private val installments: Int?,
    private val paymentMethodId: String?,
    private val poiModel: PoiModel
) : AnalyticsEvent {

    override val type: TrackType = TrackType.APP

    override val name: String = "/instore_selling_flow/payment/api/patch_unified_payment_v2/request"

    /**
     * A null paymentMethodId becomes an empty string, so payment_method_id is always present;
     * installments is passed through orZero.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel.poi,
            ATTR_POI_TYPE to poiModel.poiType,
        ),
        ATTR_INSTALLMENTS to installments.orZero(),
        ATTR_PAYMENT_METHOD_ID to (paymentMethodId ?: ""),
    )

    private companion object {
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"

        const val ATTR_INSTALLMENTS = "installments"
        const val ATTR_PAYMENT_METHOD_ID = "payment_method_id"
    }
}
