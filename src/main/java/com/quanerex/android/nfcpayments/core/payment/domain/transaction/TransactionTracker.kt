/*
 * Sends a tracking event whose properties are merged with TrackTimeUtils data. On duplicate keys
 * the timing data wins because it is added last, and null properties send only the timing data.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.transaction

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.tracking.TrackTimeUtils

internal object TransactionTracker {

    fun trackEvent(eventName: String, properties: Map<String, Any?>?) {
        val nfcTrackTimeUtils = TrackTimeUtils.getTrackingData()
        val data = properties?.let {
            it.toMutableMap().apply { putAll(nfcTrackTimeUtils) }.toMap()
        } ?: nfcTrackTimeUtils

        NfcTracker.trackEvent(
           eventName,
            data
        )
    }
}
