/*
 * Sends its string-to-boolean map as the params of one NfcTracker event whenever it is invoked as
 * a no-argument function.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal class TrackFeatureIsAvailableAction(
    private val availabilityMap: Map<String, Boolean>
) : () -> Unit {

    override fun invoke() = NfcTracker.trackEvent(
        path = FEATURE_AVAILABILITY_PATH,
        params = availabilityMap
    )

    companion object {
        // Fixed event path, written without a leading slash.
        private const val FEATURE_AVAILABILITY_PATH = "cards/nfc/feature/availability"
    }

}
