/*
 * Holds a map from each track type to the TrackBuilder used for it, taken from the constructor or
 * else from the shared defaults below.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.melidata.core

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.meliscanbarcodeui.barcode.model.BCTrackType

class TrackerRegistry(
    private val trackerBuilderMap: Map<BCTrackType, TrackBuilder> = defaultTrackerBuilders
) : MelidataTrackListener {

    companion object {

        /**
         * Built once in the companion and shared by every instance that takes the default; covers
         * only VIEW, EVENT and APP.
         */
        private val defaultTrackerBuilders = mapOf(
            BCTrackType.VIEW to MeliDataTracker.f(null),
            BCTrackType.EVENT to MeliDataTracker.d(null),
            BCTrackType.APP to MeliDataTracker.c(null)
        )
    }

}
