/*
 * Sends the enrollment service's wallet id as a tracking event when the daily timer reports it due
 * or changed. The value and today's date are stored first.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker.SharedPrefsTrackDateStore
import com.quanerex.android.nfcpayments.core.initialization.tracks.dailytracker.DailyTrackListener
import com.quanerex.android.nfcpayments.core.initialization.tracks.dailytracker.DailyTracker2
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal class WalletIdTrackingAction(
    private val dailyWalletIdTracker: DailyTrackListener
) : ConcreteAction {
    override suspend fun execute() {

        // The cast sits outside the try, so a listener that is not a DailyTracker2 throws
        // ClassCastException out of execute instead of reaching the catch.
        val walletIdTrackerImpl = (dailyWalletIdTracker as DailyTracker2)
        try {
            val walletId = MobileGatewayManager.INSTANCE.cardEnrollmentService.walletId
            // Tracked once a day or whenever the wallet id changes
            if (walletIdTrackerImpl.dailyTracksTimer.isTrackDue("wallet_id") ||
                walletIdTrackerImpl.dailyTracksTimer.isTrackValueChanged(
                    walletId,
                    "wallet_id_daily_value"
                )
            ) {
                // The id is saved under the key that the change check compares against, and
                // today's date under "wallet_id". apply writes both asynchronously.
                walletIdTrackerImpl.dailyTracksTimer.preferences.edit()
                    .putString(
                        "wallet_id_daily_value",
                        walletId
                    )
                    .putString(
                        "wallet_id",
                        SharedPrefsTrackDateStore.todayDate()
                    )
                    .apply()
                NfcTracker.trackEvent(
                    path = "/cards/nfc/wallet_id",
                    params = mapOf("value" to walletId)
                )
            }
        } catch (e: Exception) {
            // Any exception inside the try, including fetching the wallet id, sends the event with
            // the string "null" as its value, whatever the due check would say.
            NfcTracker.trackEvent(
                path = "/cards/nfc/wallet_id",
                params = mapOf("value" to "null")
            )
        }
    }
}
