/*
 * Provides an AnalyticsTracker that ignores every call. Each override has an empty body, so
 * events, views, actions, properties, session data, the tracker and the opt-out setting are all
 * dropped. The two suspend methods return at once without suspending.
 */
package com.quanerex.android.mp.toolkit.fake

import com.quanerex.android.mp.analytics.core.TrackBuilder2
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker

object FakeTracker : AnalyticsTracker {

    override fun trackEvent(path: String, category: String?, eventData: Map<String, Any?>) {
    }

    override fun trackView(path: String, eventData: Map<String, Any?>) {
    }

    override fun trackAction(path: String, eventData: Map<String, Any?>) {
    }

    override fun updateProperties(eventData: Map<String, Any?>) {
    }

    override fun setSessionData(eventData: Map<String, Any?>) {
    }

    override suspend fun fetchConfig() {
    }

    override suspend fun sendPendingEvents(metadataId: Set<Any?>?) {
    }

    override fun setTracker(trackBuilder: TrackBuilder2) {
    }
    override fun setOptOut(optOut: Boolean) {
    }
}
