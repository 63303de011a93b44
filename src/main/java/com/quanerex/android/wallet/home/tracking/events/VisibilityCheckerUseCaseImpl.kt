/*
 * Builds a print tracking event for the wallet home from what is currently visible in a view
 * group. On the IO dispatcher it first collects the visible components. It then drains print
 * events from the shared registry, holding the registry lock, and files the drained events under
 * their section IDs in the event data. The collector's tracking key goes out as an extra track
 * request.
 */
package com.quanerex.android.wallet.home.tracking.events

import android.graphics.Rect
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.tracking.MelidataTrack
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.printmodel.PrintEventRegistry
import com.quanerex.android.wallet.home.tracking.printmodel.dao.PrintEventDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VisibilityCheckerUseCaseImpl : TrackingEventMarker {

    suspend fun checkVisibility(
        rect: Rect,
        viewGroup: ViewGroup,
        stream: String
    ): TrackingContext = withContext(Dispatchers.IO) {
        val collector =
            VisibleComponentsTracker(rect, viewGroup, stream)
        collector.collectVisibleComponents(collector.container)

        val printEventRegistry = PrintEventRegistry.getInstance()

        val eventData = HashMap<String, Any?>()
        val eventDao = PrintEventDao()
        // move every event not tracked yet into the dao and mark it as tracked
        synchronized(printEventRegistry.lock) {
            printEventRegistry.events.forEach {
                if (!it.isTracked) {
                    eventDao.add(it)
                    it.isTracked = true
                }
            }
        }
        if (eventDao.entries.isNotEmpty()) {
            val hmap = HashMap<String, Any?>()
            eventDao.entries?.forEach {
                HashMap<String, Any?>().apply {
                    // Each entry adds one key, its sectionId, mapped to its event list; a later
                    // entry with a repeated sectionId replaces the earlier list.
                    put(it.sectionId, it.eventDataList)
                    hmap.putAll(this)
                }
            }
            eventData.putAll(hmap)
        }

        val eventTracking =
            TrackingContext(
                path = "/wallet_home",
                type = "print",
                data = eventData,
                flow = "view"
            ).apply {
                // Adds a second request on the same path and flow whose data is the collector's
                // tracking key.
                trackRequests.add(
                    MelidataTrack(
                        path = path,
                        flow = flow,
                        data = collector.trackingKey
                    )
                )
            }
        eventTracking
    }
}
