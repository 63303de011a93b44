/*
 * Adds an optional component content id to a non-empty event map and sends the result to the
 * tracker that this facade is cast to.
 */
package com.quanerex.android.mp_home.sections.uxmetrics.domain.usecase

import com.quanerex.android.mp.analytics.core.AnalyticsTracker
import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade

private const val COMPONENT_CONTENT_ID = "component_content_id"

internal fun TrackingFacade.trackUxMetrics(eventData: Map<String, Any>, componentContentId: String?) {
    // An empty map sends nothing, even when an id is given.
    if (eventData.isEmpty()) return
    val eventDataWithComponentContentId = if (componentContentId == null) {
        eventData
    } else {
        eventData + (COMPONENT_CONTENT_ID to componentContentId)
    }
    // Tracking failures are ignored.
    runCatching {
        (this as AnalyticsTracker).trackEvent(eventDataWithComponentContentId)
    }
}
