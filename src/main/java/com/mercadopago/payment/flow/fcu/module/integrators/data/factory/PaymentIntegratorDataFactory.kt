/*
 * Builds CommonIntegratorData for payments from three inputs: a bundle with typed values, a URI
 * query string, and a notification bundle whose values all arrive as strings. Each path reads the
 * payment-specific keys with a distinct sentinel default, passes them through
 * sanitizeAndCreatePaymentData so that sentinels turn into nulls, then calls appendBaseData for
 * the shared fields. It then calls addSourceIfNull, which fills in a default source only if no
 * source was set. The notification path further replaces the card type and clears both URLs after
 * the shared fields are applied.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data.factory

import android.net.Uri
import android.os.Bundle
import com.mercadopago.payment.flow.fcu.module.integrators.data.CommonIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorSource
import com.mercadopago.payment.flow.fcu.utils.StringUtils2

class PaymentIntegratorDataFactory : BaseIntegratorDataFactory() {

    companion object {
        /**
         * Each field has its own negative sentinel, so a missing value can be told apart from any
         * real id; a real input equal to a sentinel, such as a sponsor id of -144, is also treated
         * as missing.
         */
        private const val EMPTY_PAYMENT_ATTEMPT = -143L
        private const val EMPTY_SPONSOR_ID = -144L
        private const val EMPTY_IDENTIFICATION = -146L
        private const val EMPTY_COLLECTOR = -147L
        private const val IDENTIFICATION_MIN_VALUE = 1000000
        private const val IDENTIFICATION_MAX_VALUE = 999999999
    }

    // Sentinel values and out-of-range identifications become null
    private fun sanitizeAndCreatePaymentData(
        enableLandForPayment: Boolean,
        paymentAttempt: Long,
        sponsorId: Long,
        identification: Long,
        collectorId: Long,
        isKiosk: Boolean,
        notificationUrl: String?,
        payerEmail: String?,
        extReference: String?
    ): IntegratorData {
        val cleanedPaymentAttempt =
            if (paymentAttempt == EMPTY_PAYMENT_ATTEMPT) null else paymentAttempt

        val cleanedSponsorId =
            if (sponsorId == EMPTY_SPONSOR_ID) null else sponsorId

        // Identification has no sentinel check and uses a range instead: the default -146 and any
        // value outside 1000000..999999999 become null, for example 999999 becomes null while
        // 12345678 is kept.
        val cleanedIdentification = if ((identification in IDENTIFICATION_MIN_VALUE..IDENTIFICATION_MAX_VALUE)) identification else null
        val cleanedCollectorId =
            if (collectorId == EMPTY_COLLECTOR) null else collectorId

        return CommonIntegratorData(
            paymentAttempt = cleanedPaymentAttempt,
            sponsorId = cleanedSponsorId,
            identification = cleanedIdentification,
            collectorId = cleanedCollectorId,
            isKiosk = isKiosk,
            notificationUrl = notificationUrl,
            payerEmail = payerEmail,
            enableLandForPayment = enableLandForPayment,
            externalReference = extReference
        )
    }

    override fun getIntegratorDataFromBundle(bundle: Bundle): IntegratorData {
        // Bundle.getLong returns the default when the key holds another type, such as a String, so
        // string-valued ids here end up as null; the notification path reads strings for that
        // reason.
        val paymentData = sanitizeAndCreatePaymentData(
            enableLandForPayment = bundle.getBoolean("enable_land_for_payment", false),
            paymentAttempt = bundle.getLong("payment_attempt", EMPTY_PAYMENT_ATTEMPT),
            sponsorId = bundle.getLong("sponsor_id", EMPTY_SPONSOR_ID),
            identification = bundle.getLong("identification", EMPTY_IDENTIFICATION),
            collectorId = bundle.getLong("collector_id", EMPTY_COLLECTOR),
            isKiosk = bundle.getBoolean("is_kiosk", false),
            notificationUrl = bundle.getString("notification_url"),
            payerEmail = bundle.getString("payer_email"),
            extReference = bundle.getString("external_reference")
        )
        // Shared fields are applied after the payment fields because appendBaseData writes into
        // the object already built.
        appendBaseData(paymentData, bundle)

        // Runs last, so a source given in the input takes priority over the link default.
        addSourceIfNull(
            paymentData,
            IntegratorSource.SOURCE_LINK
        )

        return paymentData
    }

    override fun getIntegratorDataFromUri(data: Uri): IntegratorData {
        val enableLandForPayment = data.getQueryParameter("enable_land_for_payment")?.toBoolean() ?: false
        // Unparseable or absent query values fall back to the sentinel passed as the default, and
        // are then nulled during sanitising.
        val paymentAttempt = StringUtils2.parseLongOrDefault(EMPTY_PAYMENT_ATTEMPT, data.getQueryParameter("payment_attempt"))
        val sponsorId = StringUtils2.parseLongOrDefault(EMPTY_SPONSOR_ID, data.getQueryParameter("sponsor_id"))
        val identification = StringUtils2.parseLongOrDefault(EMPTY_IDENTIFICATION, data.getQueryParameter("identification"))
        val collectorId = StringUtils2.parseLongOrDefault(EMPTY_COLLECTOR, data.getQueryParameter("collector_id"))
        val isKiosk = data.getQueryParameter("is_kiosk")?.toBoolean() ?: false
        val notificationUrl = data.getQueryParameter("notification_url")
        val payerEmail = data.getQueryParameter("payer_email")
        val externalReference = data.getQueryParameter("external_reference")

        val paymentData = sanitizeAndCreatePaymentData(
            enableLandForPayment,
            paymentAttempt,
            sponsorId,
            identification,
            collectorId,
            isKiosk,
            notificationUrl,
            payerEmail,
            externalReference
        )

        appendBaseData(paymentData, data)
        addSourceIfNull(paymentData, IntegratorSource.SOURCE_LINK)

        return paymentData
    }

    fun getIntegratorNotificationData(bundle: Bundle): IntegratorData {
        // Every key is read as a String, so typed values such as a Long payment_attempt are not
        // picked up on this path.
        val enableLandForPayment = bundle.getString("enable_land_for_payment")?.toBoolean() ?: false
        val paymentAttempt = StringUtils2.parseLongOrDefault(EMPTY_PAYMENT_ATTEMPT, bundle.getString("payment_attempt"))
        val sponsorId = StringUtils2.parseLongOrDefault(EMPTY_SPONSOR_ID, bundle.getString("sponsor_id"))
        val identification = StringUtils2.parseLongOrDefault(EMPTY_IDENTIFICATION, bundle.getString("identification"))
        val collectorId = StringUtils2.parseLongOrDefault(EMPTY_COLLECTOR, bundle.getString("collector_id"))
        val isKiosk = bundle.getString("is_kiosk")?.toBoolean() ?: false
        val notificationUrl = bundle.getString("notification_url")
        val payerEmail = bundle.getString("payer_email")
        val externalReference = bundle.getString("external_reference")

        val data = sanitizeAndCreatePaymentData(
            enableLandForPayment,
            paymentAttempt,
            sponsorId,
            identification,
            collectorId,
            isKiosk,
            notificationUrl,
            payerEmail,
            externalReference
        )
        appendBaseData(data, bundle)
        // Notification requests default to the notification source instead of the link source used
        // by the other two paths.
        addSourceIfNull(data, IntegratorSource.SOURCE_NOTIFICATION)

        // These overrides must come after appendBaseData, which had already set type from
        // card_type and filled both URLs; placed earlier, they would be overwritten. Type is taken
        // from cc_type, even when that key is absent.
        data.type = bundle.getString("cc_type")
        data.urlSuccess = null
        data.urlFail = null

        return data
    }
}
