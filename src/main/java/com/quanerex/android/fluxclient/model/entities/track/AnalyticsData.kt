/*
 * Models two kinds of analytics record: a page view by pageId, or an event with action, category
 * and an optional label.
 */
package com.quanerex.android.fluxclient.model.entities.track

sealed class AnalyticsData {

    data class AnalyticsView(
        val pageId: String
    ) : AnalyticsData()

    data class AnalyticsEvent(
        val action: String,
        val category: String,
        val label: String?
    ) : AnalyticsData()
}
