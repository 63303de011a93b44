/*
 * Builds and sends one tap-on-POS analytics event for each trackOnTap call. The event merges the
 * device constraints status with the tap details from OnTapTrackData, the card returned by
 * GetCardUseCase, keyguard and network state, and the POS AID held in TransactionReferenceHolder.
 * Optional additional info is then appended. The final map goes to NfcTracker under the tap_pos
 * path and is also kept in trackedParams. create builds the default collaborators from a Context.
 */
package com.quanerex.android.nfcpayments.core.newpayment.tracker

import android.app.KeyguardManager
import android.content.Context
import com.quanerex.android.nfcpayments.core.core.NfcPaymentsActivityLifeCycleCallback
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionHandlerRegistry
import com.quanerex.android.nfcpayments.core.payment.domain.transaction.TransactionReferenceHolder
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.OnTapTrackData
import com.quanerex.android.nfcpayments.core.tracking.constraintsTracking.ConstraintsTracking
import com.quanerex.android.nfcpayments.core.tracking.constraintsTracking.ConstraintsTrackerFactory
import com.quanerex.android.nfcpayments.core.utils.AuthenticationTypeResolver
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils
import java.util.Locale

class NfcPaymentTracker(
    private val constraintsUtils: ConstraintsTracking,
    private val deviceUnlockMechanismChecker: AuthenticationTypeResolver,
    private val getCardUseCase: GetCardUseCase,
    private val context: Context
) {

    /**
     * Holds the last map sent by trackOnTap; it stays null until a call completes and is left
     * unchanged when a call returns early.
     */
    var trackedParams: Map<String, Any?>? = null

    companion object {
        fun create(context: Context): NfcPaymentTracker {
            return NfcPaymentTracker(
                ConstraintsTrackerFactory.create(context),
                AuthenticationTypeResolver(context),
                UseCaseModule.getCardUseCase(),
                context
            )
        }
    }

    suspend fun trackOnTap(trackData: OnTapTrackData) {
        // The card may be null, in which case priority and business_mode fall back to "unknown"
        // and "wallet-nfc".
        val card = getCardUseCase(CardIdentifier.EmptyCardId)
        // A null constraints status stops the call here, so no event is sent and trackedParams
        // keeps its previous value.
        val constraintsStatus = constraintsUtils.getDeviceConstraintsStatus() ?: return

        // is_in_foreground is true only when TransactionHandlerRegistry.lastResult is exactly
        // false, so a null lastResult counts as not in foreground.
        val eventData = mapOf(
            "is_in_foreground" to (TransactionHandlerRegistry.lastResult == false),
            "is_phone_locked" to (deviceUnlockMechanismChecker.context
                .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked,
            "tap_type" to trackData.tapType.toString().lowercase(Locale.getDefault()),
            "from" to "${trackData.from}: ${NfcPaymentsActivityLifeCycleCallback.lastPausedActivityName ?: "background"}",
            "tap_status" to trackData.status.toString().lowercase(Locale.getDefault()),
            "is_online_payment" to NetworkUtils.isOnline(context),
            "priority" to (card?.getAidModePriority() ?: "unknown"),
            "business_mode" to (card?.getBusinessMode() ?: "wallet-nfc"),
            "pos_aid_value" to if (trackData.from == "preauth") {
                "no_tap_on_pos_performed"
            } else {
                // A tap coming from "preauth" never reports an AID; any other tap falls back to
                // NO_AID_DETECTED when no AID is stored.
                TransactionReferenceHolder.posAid ?: "NO_AID_DETECTED"
            },
            // Label of the payment application selected by the POS, derived from its AID
            "pos_aid_label" to if (trackData.from == "preauth") {
                "no_tap_on_pos_performed"
            } else {
                // Only the listed AID strings get a named label; any other non-null value becomes
                // UNKNOWN_AID.
                when (TransactionReferenceHolder.posAid) {
                    null -> "NO_AID_DETECTED"
                    "A0000000031010" -> "VISA_CREDIT"
                    "A0000000032010" -> "VISA_ELECTRON_DEBIT"
                    "A0000000041010" -> "MASTERCARD_CREDIT"
                    "A0000000043060" -> "MASTERCARD_DEBIT"
                    "325041592E5359532E4444463031" -> "VISA_PROXIMITY_PAYMENT_SYSTEM_ENVIRONMENT"
                    else -> "UNKNOWN_AID"
                }
            },
            "currency" to trackData.currency,
        )

        // On a shared key the eventData value wins, because the right-hand map of + overrides the
        // left; for example, a "currency" key in the constraints map would be replaced by
        // trackData.currency.
        val eventDataWithConstraints = constraintsStatus + eventData

        // A null or empty additionalInfo adds no key; otherwise it is added under additional_info.
        val finalData = trackData.additionalInfo?.takeIf { it.isNotEmpty() }?.let { additionalInfo ->
            eventDataWithConstraints + mapOf("additional_info" to additionalInfo)
        } ?: eventDataWithConstraints

        NfcTracker.trackEvent(
            path = "/cards/nfc/payment/tap_pos",
            properties = finalData,
        )

        // Stored only after trackEvent returns, so it mirrors what was last sent.
        trackedParams = finalData
    }
}
