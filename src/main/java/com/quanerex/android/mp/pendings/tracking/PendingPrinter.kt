/*
 * Gathers the event data of print tracks and hands it, on the given dispatcher, to a tracking
 * facade of its own, which flushPrint later flushes under a fixed path.
 */
package com.quanerex.android.mp.pendings.tracking

import com.quanerex.android.mp.analytics.core.TrackBuilder
import com.quanerex.android.mp.analytics.core.TrackingFacade
import com.quanerex.android.mp.analytics.model.PrintProperties
import com.quanerex.android.mp.analytics.service.AnalyticsService
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PendingPrinter(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    trackingFacade: TrackingFacade,
) : FujiPrinter(scope) {

    // Prints go through their own facade, seeded with a copy of the caller's tracker.
    private val printTrackingFacade = TrackingFacade(AnalyticsService()).apply {
        // The copy takes the caller tracker's values once, at construction; data entries go into
        // the copy's own map.
        val source = trackingFacade.tracker
        val copy = TrackBuilder()
        copy.path = source.path
        copy.type = source.type
        copy.data.putAll(source.data)
        copy.platform = source.platform
        copy.application = source.application
        copy.experiments = source.experiments
        setTracker(copy)
    }

    /**
     * Always zero, overriding the base printer's value.
     */
    override val debounce: Long
        get() = 0

    override fun print(tracks: List<Track>) {
        // Tracks that are not PrintProperties or lack eventData are dropped, and toSet merges
        // equal maps, so two tracks with identical eventData add one print.
        val prints = tracks.mapNotNull { (it as? PrintProperties)?.eventData }.toSet()
        scope.launch(dispatcher) {
            printTrackingFacade.addPrints(prints)
        }
    }

    fun flushPrint() {
        val path = "/wallet_home/bottom_sheet/print"
        scope.launch(dispatcher) {
            printTrackingFacade.flushPrints(path)
        }
    }
}
