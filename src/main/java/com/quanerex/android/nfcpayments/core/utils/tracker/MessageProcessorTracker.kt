/*
 * Reports a message-processor message by sending it to NfcTracker.trackScreen under the
 * information key, after passing it through the connection filter so connection details are
 * masked.
 */
package com.quanerex.android.nfcpayments.core.utils.tracker

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.filters.ConnectionInfoFilter

internal object MessageProcessorTracker {
    private val connectionFilter = ConnectionInfoFilter()

    fun trackMessage(message: String) {
        val data = mapOf(
            "information" to connectionFilter.hideConnectionInfo(message)
        )
        NfcTracker.trackScreen("/cards/nfc/enrollment/tokenization/messageprocessor", data)
    }
}
