/*
 * Sends analytics through MeliDataTracker in normal track mode: print events carry the builder's
 * entry, data and extra data, and component prints go out as a view that adds the builder's tracks
 * under "sections". Each payload is an insertion-ordered map filled entry first, so a later key
 * replaces an earlier one.
 */
package com.quanerex.android.mp.analytics.service

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.mp.analytics.core.TrackBuilder2
import java.util.LinkedHashMap

internal class AnalyticsService : AnalyticsEventReporter {

    override fun trackPrint(
        path: String,
        builder: TrackBuilder2,
        flow: String?
    ) {
        val fujiTrackBuilder = MeliDataTracker.trackEvent(null)
            .setPath(path)
            .apply {
                // A null or blank flow leaves the event without a stream.
                if (!flow.isNullOrBlank()) {
                    forStream(flow)
                }
            }

        val eventData = LinkedHashMap<String, Any?>()
        builder.entry?.let { eventData[it.first] = it.second }
        eventData.putAll(builder.data)
        eventData.putAll(builder.extraData)
        fujiTrackBuilder.withData(eventData)
            .setTrackMode(TrackMode.NORMAL)
            .send()
    }

    override fun trackComponentPrints(
        path: String,
        builder: TrackBuilder2
    ) {
        val uniqueId = builder.id
        val trackBuilder = MeliDataTracker.trackView(path)
            .setTrackMode(TrackMode.NORMAL)

        val eventData = LinkedHashMap<String, Any?>()
        builder.entry?.let { eventData[it.first] = it.second }
        eventData.putAll(builder.data)
        eventData["sections"] = builder.tracks

        // A null or blank builder id falls back to the component_prints stream.
        trackBuilder
            .withData(eventData)
            .forStream(if (uniqueId.isNullOrBlank()) "component_prints" else uniqueId)
            .withApplicationContext("MPHomeScreen")
            .send()
    }

    companion object
}
