package com.quanerex.android.nfcpayments.core.core.tracker

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

/**
 * Tracks events of the NFC core (push token updates and the like) under /cards/nfc/core/.
 */
class CoreEventTracker {
    fun trackEvent(event: String, data: Map<String, Any?>?) {
        NfcTracker.trackEvent("/cards/nfc/core/$event", data)
    }
}
