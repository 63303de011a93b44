/*
 * Describes what a trackable item exposes for tracking; tracks is derived from tracking and is
 * null whenever tracking is null.
 */
package com.quanerex.android.flox.engine.behaviours

import com.quanerex.android.flox.engine.storage.FloxStorage
import com.quanerex.android.flox.engine.tracking.FloxTrack
import com.quanerex.android.flox.engine.tracking.FloxTracking

interface FloxTrackable : FloxInstantiable {
    val module: String

    val containerBrickId: String?

    val storage: FloxStorage<*>?

    val tracking: FloxTracking?

    val tracks: List<FloxTrack<*>>?
        get() = tracking?.tracks
}
