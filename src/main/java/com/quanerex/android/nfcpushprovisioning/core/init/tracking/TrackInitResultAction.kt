/*
 * Packages an analytics event as a callable, so the event is sent only when it is invoked and not
 * when it is built.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.tracking

import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker

internal class TrackInitResultAction(
    private val tracker: InitTracker,
    private val path: String,
    private val eventData: Map<String, String>
) : () -> Unit {

    override fun invoke() {
        // The path comes from the caller.
        AnalyticsTracker.trackEvent(path, eventData)
    }
}
