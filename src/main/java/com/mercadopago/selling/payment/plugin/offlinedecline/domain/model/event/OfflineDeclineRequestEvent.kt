/*
 * Builds an app-type analytics event describing a request to the offline-decline endpoint. The
 * constructor takes the device model, the decline error and the payment details, and construction
 * turns them into a nested attribute map under the request path. Device fields sit under one key,
 * request fields sit under another, and a constant card flow tag sits beside them.
 */
package com.mercadopago.selling.payment.plugin.offlinedecline.domain.model.event

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.analytics.AnalyticsModel
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel
import java.math.BigDecimal

data class OfflineDeclineRequestEvent(
    private val poiModel: AnalyticsModel?,
    private val offlineDeclineError: OfflineDeclineModel,
    private val amount: BigDecimal?,
    private val paymentMethodId: String?,
    private val paymentMethodType: String?,
    private val cardReader: CardReadingMethod?,
    private val financingCost: String?,
    private val cdcvmValidation: Boolean?,
    private val isFallback: Boolean?,
    private val installmentsScheme: String?
) : AnalyticsEvent {

    override val type = TrackType.APP

    override val name: String = OFFLINE_DECLINE_REQUEST_PATH

    /**
     * The map is built once, when the instance is created. Nullable payment fields stay in it as
     * null values. The poi and poi type fields fall back to empty strings when poiModel or the
     * field is null.
     */
    override val attributes = mapOf(
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poiModel?.poi.orEmpty(),
            ATTR_POI_TYPE to poiModel?.poiType.orEmpty()
        ),
        ATTR_REQUEST_DATA to mapOf(
            ATTR_ERROR_TYPE to offlineDeclineError.errorType,
            ATTR_ERROR_MESSAGE to offlineDeclineError.exception.toString(),
            ATTR_AMOUNT to amount,
            ATTR_PAYMENT_METHOD_ID to paymentMethodId,
            ATTR_PAYMENT_METHOD_TYPE to paymentMethodType,
            ATTR_CARD_READER to cardReader,
            ATTR_FINANCING_COST to financingCost,
            ATTR_CDCVM_VALIDATION to cdcvmValidation,
            ATTR_IS_FALLBACK to isFallback,
            ATTR_INSTALLMENTS_SCHEME to installmentsScheme
        ),
        ATTR_FLOW to FLOW_VALUE
    )

    /**
     * These keys are private to this class. The response event declares its own copies of the
     * shared names, so editing a value here does not change the response event's keys.
     */
    private companion object {
        const val OFFLINE_DECLINE_REQUEST_PATH = "/instore_selling_flow/offline_declines/endpoint_request"
        const val FLOW_VALUE = "card"
        const val ATTR_DEVICE_DATA = "device_data"
        const val ATTR_POI = "poi"
        const val ATTR_POI_TYPE = "poi_type"
        const val ATTR_REQUEST_DATA = "request_data"
        const val ATTR_AMOUNT = "amount"
        const val ATTR_ERROR_TYPE = "error_type"
        const val ATTR_ERROR_MESSAGE = "error_message"
        const val ATTR_PAYMENT_METHOD_ID = "payment_method_id"
        const val ATTR_PAYMENT_METHOD_TYPE = "payment_method_type"
        const val ATTR_CARD_READER = "card_reader"
        const val ATTR_FINANCING_COST = "financing_cost"
        const val ATTR_CDCVM_VALIDATION = "cdcvm_validation"
        const val ATTR_IS_FALLBACK = "is_fallback"
        const val ATTR_INSTALLMENTS_SCHEME = "installments_scheme"
        const val ATTR_FLOW = "flow"

    }
}
