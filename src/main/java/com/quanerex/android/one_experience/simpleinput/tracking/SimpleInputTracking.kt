/*
 * Sends simple-input tracking events through the tracker held by ErrorTracker, optionally adding
 * one extra entry to the event's data, and sets this feature's base path for tracking.
 */
package com.quanerex.android.one_experience.simpleinput.tracking

import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.tracking.ErrorTracker
import com.quanerex.android.one_experience.commons.tracking.melidata.MelidataTracker3

internal class SimpleInputTracking(
    tracker: MelidataTracker3
) : ErrorTracker(tracker) {
    fun trackEvent(event: Tracking, additionalData: Pair<String, Any?>? = null) {
        // Missing event data counts as empty, and the extra pair is added only when given, so a
        // call without it sends just the event's own data.
        val eventData = event.eventData.orEmpty().let { data ->
            if (additionalData != null) data + additionalData else data
        }
        tracker.trackEvent(event.path, eventData, event.experiments)
    }

    override fun getBasePath() = "/one_experience/simple_input"

    companion object
}
