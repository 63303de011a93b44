/*
 * Sends one tracking event: it builds a path from the event's track type and optional action,
 * starts a view or event track on that path, then adds the "merch" stream, the event data and any
 * experiments before sending.
 */
package com.quanerex.android.merch_realestates.merchrealestates.tracking

import android.content.Context
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.TrackType
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.TrackingEvent

class MerchEventTracker {
    companion object {
        val TAG = MerchEventTracker::class.java.simpleName

        fun sendEvent(event: TrackingEvent, context: Context) {
            // A non-null action becomes a lowercase path suffix, so an action printing as OPEN
            // gives "/open"; a null action adds nothing.
            val actionLogStr = event.action?.let { "/${it.toString().lowercase()}" } ?: ""

            // With that suffix, VIEW gives "/merch/open" and EVENT gives "/merch/event/open".
            val path = when (event.trackType) {
                TrackType.VIEW -> "/merch$actionLogStr"
                TrackType.EVENT -> "/merch/event$actionLogStr"
            }

            val builder: TrackBuilder = when (event.trackType) {
                TrackType.VIEW -> MeliDataTracker.trackView(path)
                TrackType.EVENT -> MeliDataTracker.trackEvent(path)
            }

            builder.forStream("merch")
            builder.withData(event.eventData)
            event.experiments?.forEach { experiment ->
                builder.addExperiment(experiment.key, experiment.value.toString())
            }
            builder.send()
        }
    }
}
