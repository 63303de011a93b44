/*
 * Sends the transaction_started payment event. onTransactionStarted gathers app state, card data,
 * network status, default-payment-service status, the last unlock time from DeviceUnlockStorage
 * preferences and, when present, a previous_screen value from TrackingState. track then merges in
 * the common payment data from TrackTimeUtils and passes the result to NfcTracker. Afterwards
 * lastErrorCode is reset to "unknown", so the same previous_screen is not sent again until the
 * code changes.
 */
package com.quanerex.android.nfcpayments.core.newpayment.tracker

import android.content.Context
import com.quanerex.android.nfcpayments.core.core.NfcPaymentsActivityLifeCycleCallback
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.storage.deviceUnlock.DeviceUnlockProvider
import com.quanerex.android.nfcpayments.core.storage.deviceUnlock.DeviceUnlockStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils
import com.quanerex.android.nfcpayments.core.utils.NetworkUtils
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.core.utils.PaymentAppStateDetector
import com.quanerex.android.nfcpayments.core.utils.PreferenceStatus
import java.util.Locale

class NfcPaymentTrackerV2(
    private val context: Context,
    private val getCardUseCase: GetCardUseCase,
    private val storage: DeviceUnlockProvider,
) {

    companion object {
        fun create(context: Context): NfcPaymentTrackerV2 {
            return NfcPaymentTrackerV2(
                context,
                UseCaseModule.getCardUseCase(),
                DeviceUnlockStorage(context),
            )
        }
    }

    // Sends the event with the common tracking data on top of the given data
    private fun track(path: String, extraData: Map<String, Any?>?) {
        val commonData = TrackTimeUtils.getTrackData(TrackTimeUtils.TrackType.PAYMENT)
        // commonData is put after extraData, so the common value wins on a shared key; a null
        // extraData sends commonData alone.
        val data = extraData?.toMutableMap()?.apply { putAll(commonData) }?.toMap() ?: commonData
        NfcTracker.track(path, data)
    }

    suspend fun onTransactionStarted(
        from: String,
        appState: PaymentAppStateDetector.PaymentAppState
    ) {
        track(
            path = "/cards/nfc/payment/transaction_started",
            extraData = mutableMapOf<String, Any?>().apply {

                val card = getCardUseCase(CardIdentifier.EmptyCardId)
                // Here is_in_foreground is true when a last paused activity name is set and
                // non-empty, a different rule from NfcPaymentTracker's. last_unlock_time is sent
                // as an empty string when nothing is stored.
                val eventData = mapOf(
                    "is_in_foreground" to NfcPaymentsActivityLifeCycleCallback.lastPausedActivityName.isNullOrEmpty().not(),
                    "network_status" to NetworkUtils.isOnline(context),
                    "app_state" to appState.name.lowercase(Locale.ROOT),
                    "from" to from.ifEmpty { "unknown" },
                    "token_priority" to (card?.getAidModePriority() ?: ""),
                    "business_mode" to (card?.getBusinessMode() ?: "wallet-nfc"),
                    "app_preference_status" to if (NfcPaymentUtils.isDefaultPaymentService(context)) {
                        PreferenceStatus.DEFAULT_APP.name.lowercase(Locale.ROOT)
                    } else {
                        PreferenceStatus.NOT_DEFAULT_APP.name.lowercase(Locale.ROOT)
                    },
                    "last_unlock_time" to (storage as DeviceUnlockStorage).preferences
                        .getString("last_unlock_time", null).orEmpty(),
                )

                putAll(eventData)

                // previous_screen is added only when lastErrorCode is not "unknown": null gives an
                // empty string, "tap" gives "tap : " followed by the last paused activity name (or
                // nothing), and any other code is sent unchanged.
                if (TrackingState.lastErrorCode != "unknown") {
                    val previousScreen = when (TrackingState.lastErrorCode) {
                        null -> ""

                        "tap" -> "tap : ${
                            NfcPaymentsActivityLifeCycleCallback.lastPausedActivityName ?: ""
                        }"

                        else -> TrackingState.lastErrorCode
                    }

                    this["previous_screen"] = previousScreen
                }
            }
        )

        // The reset happens after the event is sent, so a code set before this call is reported
        // exactly once.
        TrackingState.lastErrorCode = "unknown"
    }
}
