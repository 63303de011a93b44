/*
 * Sends drawer analytics through MeliDataTracker in normal track mode: trackPrints sends a view to
 * a fixed print path with the batch's extras and tracks, and sendTrack sends an event to a
 * caller-given path with extras and properties merged.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.service

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.mp_drawer.drawer.analytics.core.PrintBatch

class MeliDataTrackingService : DrawerAnalyticsService {

    override fun trackPrints(builder: PrintBatch) {
        val flowName = builder.flowName
        val meliTrackBuilder = MeliDataTracker.trackView(PRINT_TRACK_PATH)
            .setTrackMode(TrackMode.NORMAL)

        // "sections" is put after the extras, so it replaces any extras entry with that key.
        val extras = LinkedHashMap<String, Any?>().apply {
            putAll(builder.extras)
            put("sections", builder.tracks)
        }

        // A null or blank flow name falls back to the "component_prints" stream.
        meliTrackBuilder.withData(extras)
            .forStream(flowName.takeIf { !it.isNullOrBlank() } ?: "component_prints")
            .withApplicationContext("MPDrawerScreen")
            .send()
    }

    override fun sendTrack(path: String, builder: PrintBatch, stream: String?) {
        val meliTrackBuilder = MeliDataTracker.trackEvent(null)
            .setPath(path)
        // A null or blank stream leaves the stream unset.
        stream?.takeIf { it.isNotBlank() }?.let { capturedStream ->
            meliTrackBuilder.forStream(capturedStream)
        }
        val extras = LinkedHashMap<String, Any?>().apply {
            putAll(builder.extras)
            // Properties go in second, so they win over extras on a shared key.
            putAll(builder.properties)
        }
        meliTrackBuilder.withData(extras)
            .setTrackMode(TrackMode.NORMAL)
            .send()
    }

    companion object {
        private const val PRINT_TRACK_PATH = "/wallet_home/drawer_page/print"
    }
}
