package com.quanerex.android.flox.engine.tracking

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The tracks that go with an event or a screen; the dispatcher sends each of them (by provider)
 * before the event's performers run.
 */
@Model
data class FloxTracking(
    val tracks: List<FloxTrack<*>>? = null,
) : Serializable
