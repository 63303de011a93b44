/*
 * Each tracking kind wraps a function that makes a track builder from a path: EVENT for events,
 * VIEW for views.
 */
package com.quanerex.android.barcode

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder

enum class TrackType constructor(private val action: BarcodeTrackerFactory) {
    EVENT({ path -> MeliDataTracker.trackEvent(path) }),
    VIEW({ path -> MeliDataTracker.trackView(path) });

    fun createBuilder(path: String?): TrackBuilder { return action.newTrackBuilder(path) }
}
