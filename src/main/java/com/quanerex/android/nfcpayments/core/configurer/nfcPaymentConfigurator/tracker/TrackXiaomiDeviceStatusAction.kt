/*
 * Reports its map to NfcTracker under a fixed Xiaomi status path once per invocation as a
 * no-argument function.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal class TrackXiaomiDeviceStatusAction(
    private val statusXiaomiMap: Map<String, Any>
) : () -> Unit {

    /**
     * Logged through trackScreen as a screen, not as an event.
     */
    override fun invoke() = NfcTracker.trackScreen(
        path = XIAOMI_STATUS_PATH,
        params = statusXiaomiMap
    )

    companion object {
        private const val XIAOMI_STATUS_PATH = "/cards/nfc/xiaomi/status"
    }

}
