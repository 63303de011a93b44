/*
 * Builds the analytics event sent when a payment request is made, tagged as an app track under a
 * caller-supplied path. All attributes are computed once, when the event is constructed, into two
 * nested maps: "device_data" holds the point-of-interaction values from poiModel, and
 * "request_data" holds the request fields and the card tag values read from PaymentRequestTag.
 * Most nullable inputs are replaced with empty strings, so those keys are present even when the
 * source value is missing.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.PaymentRequestTag
import com.mercadopago.selling.utils.extensions.orZero
import java.math.BigDecimal

/**
 * The event carries every request field as its own constructor value, which makes the parameter
 * list long. Being a data class, two events are equal when all of these values are equal.
 */
@Suppress("LongParameterList")
internal data class PaymentRequestEvent(
    private val poiModel: PoiModel,
    private val method: String,
    private val amount: BigDecimal?,
    private val reason: String?,
    private val currencyId: String?,
    private val paymentMethodId: String?,
    private val pinValidation: String?,
    private val bin: String?,
    private val financingCost: String?,
    private val cardIssuerId: Long?,
    private val tags: PaymentRequestTag,
    private val path: String
) : AnalyticsEvent {

    override val type: TrackType = TrackType.APP
    /**
     * The map is built in the property initializer, so it reflects the values passed at
     * construction. Later calls to the tag getters are not reflected, because the map is never
     * rebuilt.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel.poi,
            ATTR_POI_TYPE to poiModel.poiType
        ),
        ATTR_REQUEST_DATA to mapOf(
            ATTR_METHOD to method,
            ATTR_AMOUNT to amount.orZero(),
            ATTR_REASON to (reason ?: ""),
            ATTR_CURRENCY_ID to (currencyId ?: ""),
            ATTR_PAYMENT_METHOD_ID to (paymentMethodId ?: ""),
            ATTR_PIN_VALIDATION to (pinValidation ?: ""),
            ATTR_BIN to (bin ?: ""),
            ATTR_FINANCING_COST to (financingCost ?: ""),
            ATTR_CARD_ISSUER_ID to cardIssuerId,
            ATTR_TAG to tags.getCardReadingMethod(),
            ATTR_TAG50 to (tags.getTag50() ?: ""),
            ATTR_TAG8E to (tags.getTag8e() ?: ""),
            ATTR_TAG95 to (tags.getTag95() ?: ""),
            ATTR_TAG9B to (tags.getTag9b() ?: ""),
            ATTR_TAG9F06 to (tags.getTag9f06() ?: ""),
            ATTR_TAG9F33 to (tags.getTag9f33() ?: ""),
            ATTR_TAG9F34 to (tags.getTag9f34() ?: ""),
            ATTR_TAG9F02 to (tags.getTag9f02() ?: ""),
            ATTR_TAG9F12 to (tags.getTag9f12() ?: "")
        )
    )

    /**
     * The event name is the path supplied by the caller, so the same class can be tracked under
     * different paths.
     */
    override val name: String get() = path

    private companion object {
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val ATTR_REQUEST_DATA = "request_data"
        const val ATTR_METHOD = "method"
        const val ATTR_AMOUNT = "amount"
        const val ATTR_REASON = "reason"
        const val ATTR_CURRENCY_ID = "currency_id"
        const val ATTR_PAYMENT_METHOD_ID = "payment_method_id"
        const val ATTR_PIN_VALIDATION = "pin_validation"
        const val ATTR_BIN = "bin"
        const val ATTR_FINANCING_COST = "financing_cost"
        const val ATTR_CARD_ISSUER_ID = "card_issuer_id"
        const val ATTR_TAG = "tag"
        const val ATTR_TAG50 = "tag50"
        const val ATTR_TAG8E = "tag8e"
        const val ATTR_TAG95 = "tag95"
        const val ATTR_TAG9B = "tag9b"
        const val ATTR_TAG9F06 = "tag9f06"
        const val ATTR_TAG9F33 = "tag9f33"
        const val ATTR_TAG9F34 = "tag9f34"
        const val ATTR_TAG9F02 = "tag9f02"
        const val ATTR_TAG9F12 = "tag9f12"
    }
}
