package com.quanerex.android.nfcpushprovisioning.core.init.tracking

import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker

/**
 * Each invoke sends the same eventData again. Unlike the result actions, the path is fixed here.
 */
internal class TrackInitIntentAction(
    private val tracker: InitTracker,
    private val eventData: Map<String, String>
) : () -> Unit {

    override fun invoke() {
        // Sends the init intent event on the fixed init path
        AnalyticsTracker.trackEvent("/cards/nfc/3rd_party/core/init", eventData)
    }
}
