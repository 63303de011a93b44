package com.quanerex.android.nfcpushprovisioning.core.init.tracking

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker
import com.quanerex.android.nfcpushprovisioning.core.init.model.InitResult
import com.quanerex.android.nfcpushprovisioning.core.track.limiter.TrackFrequency
import com.quanerex.android.nfcpushprovisioning.core.track.limiter.TrackLimiter
import java.util.Locale

/**
 * Defines a tracker with the events triggered on init process.
 *
 * @property trackLimiter defines the limiter in order to avoid track too many interactions.
 */
internal class InitTracker(
    val trackLimiter: TrackLimiter
) {

    /**
     * Tracks initialization process result.
     */
    fun trackResult(result: InitResult, walletName: String) {
        when (result) {
            is InitResult.Success -> {
                // The Boolean carried by Success is not tracked; only the wallet name is sent.
                val map = mapOf(
                    WALLET_NAME to walletName
                )
                Log.debug("TPCSDKInitTracker")
                // Locale.ROOT keeps the event name independent of device locale, e.g. walletName
                // "wallet" gives "WALLET_INIT_SUCCESS".
                trackLimiter.track(
                    "${walletName.uppercase(Locale.ROOT)}_INIT_SUCCESS",
                    map,
                    TrackFrequency.DAILY
                ) {
                    Log.debug("TPCSDKInitTracker")
                }
            }
            is InitResult.Error -> {
                // Error code is always 0 here, and a null message is sent as an empty string.
                val map = mapOf(
                    WALLET_NAME to walletName,
                    ERROR_TYPE to result.errorType.name,
                    ERROR_CODE to 0,
                    ERROR_MESSAGE to (result.errorMessage ?: "")
                )
                Log.debug("TPCSDKInitTracker")
                // Both events use TrackFrequency.DAILY, leaving TrackLimiter to decide how often
                // each is sent.
                trackLimiter.track(
                    "${walletName.uppercase(Locale.ROOT)}_INIT_ERROR",
                    map,
                    TrackFrequency.DAILY
                ) {
                    Log.debug("TPCSDKInitTracker")
                }
            }
        }
    }

    /**
     * Tracks the configuration an init starts with.
     */
    fun trackConfig(walletData: Map<String, String>) {
        AnalyticsTracker.trackEvent(INIT_PATH, walletData)
    }

    companion object {
        const val VERSION = 0

        private const val INIT_PATH = "/cards/nfc/3rd_party/core/init"

        /**
         * Wallet name param key
         */
        const val WALLET_NAME = "wallet_name"

        /**
         * Error type param key
         */
        const val ERROR_TYPE = "error_type"

        /**
         * Error code param key
         */
        const val ERROR_CODE = "error_code"

        /**
         * Error message param key
         */
        const val ERROR_MESSAGE = "error_message"
    }

}
