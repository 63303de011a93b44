/*
 * Sends its map, whose values may be of any type, as the params of one NfcTracker event whenever
 * it is invoked as a no-argument function.
 */
package com.quanerex.android.nfcpayments.core.configurer.nfcPaymentConfigurator.tracker

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

internal class TrackNfcConfigStatusAction(
    private val statusMap: Map<String, Any>
) : () -> Unit {

    override fun invoke() = NfcTracker.trackEvent(
        path = NFC_STATUS_PATH,
        params = statusMap
    )

    companion object {
        private const val NFC_STATUS_PATH = "/cards/nfc/status"
    }

}
