/*
 * Defers an analytics event until it is invoked; its event data map holds values of any type, not
 * only strings.
 */
package com.quanerex.android.nfcpushprovisioning.core.init.tracking

import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker

internal class TrackInitResultAnyAction(
    private val tracker: InitTracker,
    private val path: String,
    private val eventData: Map<String, Any>
) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.trackEvent(path, eventData)
    }
}
