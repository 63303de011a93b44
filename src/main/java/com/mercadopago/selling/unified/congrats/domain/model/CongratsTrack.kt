/*
 * Models the analytics events sent from the payment congrats screen as a closed set of subtypes of
 * one sealed base. Each subtype takes the same four payment and device values and passes them up
 * with a fixed track type and path. The base then builds one shared attribute map and reports the
 * path as the event name. Only the base-path screen subtype is a view; every other subtype is an
 * event whose path is the base path plus one suffix.
 */
package com.mercadopago.selling.unified.congrats.domain.model

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.analytics.TrackType
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType

/**
 * Constructor values are private and used only to build name and attributes; subtypes expose the
 * same values again as public data-class properties.
 */
sealed class CongratsTrack(
    private val paymentId: String?,
    private val paymentType: PaymentType,
    private val poi: String?,
    private val poiType: String?,
    override val type: TrackType,
    private val path: String,
) : AnalyticsEvent {

    /**
     * Each subtype's name is exactly the path it passed in, e.g. TrackClose reports
     * "/instore_selling_flow/payment/congrats/close".
     */
    override val name: String get() = path

    /**
     * Built once while the base constructor runs, so later reads return the same map. Nulls become
     * empty strings, so the map holds no null values: a null poi gives device_data {poi: "",
     * poi_type: ...}. The flow value is the payment type's name in lower case, and poi data sits
     * in a nested map rather than at the top level.
     */
    override val attributes: Map<String, Any> = mapOf(
        ATTR_PAYMENT_ID to paymentId.orEmpty(),
        ATTR_FLOW to paymentType.name.lowercase(),
        ATTR_DEVICE_DATA to mapOf(
            ATTR_POI to poi.orEmpty(),
            ATTR_POI_TYPE to poiType.orEmpty(),
        ),
    )

    /**
     * Equality and hashing use only these four properties and the class. Type and path are fixed
     * per subtype, so two subtypes with equal values still compare unequal.
     */
    data class TrackCongratsUnifiedView(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.VIEW, CONGRATS_BASE_PATH)

    data class TrackClose(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_CLOSE)

    data class TrackActivity(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_ACTIVITY)

    data class TrackNewPayment(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_NEW_PAYMENT)

    data class TrackInvoiceRefused(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_INVOICE_REFUSED)

    data class TrackEmitInvoice(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_EMIT_INVOICE)

    data class TrackPrintBuyer(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_PRINT_BUYER)

    data class TrackPrintSeller(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_PRINT_SELLER)

    data class TrackEmail(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_EMAIL)

    data class TrackSMS(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_SMS)

    data class TrackShare(
        val paymentId: String?,
        val paymentType: PaymentType,
        val poi: String?,
        val poiType: String?,
    ) : CongratsTrack(paymentId, paymentType, poi, poiType, TrackType.EVENT, PATH_SHARE)

    /**
     * Attribute keys and paths are private constants, so only this block sets the keys and paths
     * that are sent.
     */
    companion object {
        private const val ATTR_PAYMENT_ID = "payment_id"
        private const val ATTR_FLOW = "flow"
        private const val ATTR_DEVICE_DATA = "device_data"
        private const val ATTR_POI = "poi"
        private const val ATTR_POI_TYPE = "poi_type"

        /**
         * Used directly as the view path; each event path below appends one segment to it at
         * compile time.
         */
        private const val CONGRATS_BASE_PATH = "/instore_selling_flow/payment/congrats"
        private const val PATH_CLOSE = "$CONGRATS_BASE_PATH/close"
        private const val PATH_ACTIVITY = "$CONGRATS_BASE_PATH/activity"
        private const val PATH_NEW_PAYMENT = "$CONGRATS_BASE_PATH/new_payment"
        private const val PATH_INVOICE_REFUSED = "$CONGRATS_BASE_PATH/invoice_refused"
        private const val PATH_EMIT_INVOICE = "$CONGRATS_BASE_PATH/emit_invoice"
        private const val PATH_PRINT_BUYER = "$CONGRATS_BASE_PATH/print_buyer"
        private const val PATH_PRINT_SELLER = "$CONGRATS_BASE_PATH/print_seller"
        private const val PATH_EMAIL = "$CONGRATS_BASE_PATH/email"
        private const val PATH_SMS = "$CONGRATS_BASE_PATH/sms"
        private const val PATH_SHARE = "$CONGRATS_BASE_PATH/share"
    }
}
