package com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.paymentflow.px.featureflag.FeatureFlag2
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.utility.dto.BodyPaymentData
import com.quanerex.android.singleplayer.billpayments.utility.dto.FinishUtilityBody

/**
 * Builds the idempotency key for a payment request from the bill, the preference, each payment's
 * details and an optional nonce.
 */
class PaymentIdempotencyKey(
    private val utilityId: Long?,
    private val preferenceId: String,
    private val body: FinishUtilityBody,
    private val nonceSource: PaymentProcessor2?,
    private val featureFlagManager: FeatureFlag2,
    private val tracker: Tracker
) {
    /**
     * For example, utilityId 42 and preferenceId "p1" start the key as "42-p1". Each payment then
     * adds seven dash-separated fields in the order shown. A null field, such as a missing
     * discount, prints as "null".
     */
    fun buildKey(): String {
        val keyBuilder = StringBuilder()

        // Start with the utility ID and preference ID
        keyBuilder.append(utilityId).append("-").append(preferenceId)

        // Add the payment details to the key
        body.payments.forEach { data: BodyPaymentData ->
            keyBuilder.append(
                "-${data.paymentMethodId}-${data.paymentTypeId}-${data.transactionAmount}-${data.token}-${data.issuerId}-${data.installments}-${data.discount?.id}"
            )
        }

        // Add the journey ID when its feature flag is enabled
        if (FeatureFlagChecker.isFeatureEnabled("sp_journey_id_idempotency_key", false)) {
            // ensureJourneyId() runs before journeyId is read, so the key takes the value after the update.
            with(tracker) {
                ensureJourneyId()
                keyBuilder.append("-")
                keyBuilder.append(journeyId)
            }
        }

        // Add a nonce when a nonce source is present
        val token = if (nonceSource != null) {
            // nanoTime makes keys built for identical payments differ.
            System.nanoTime().toString()
        } else {
            null
        }
        // Without a nonce source, the literal "-null" is appended, so the key always ends with
        // this segment.
        keyBuilder.append("-").append(token)

        return keyBuilder.toString()
    }
}
