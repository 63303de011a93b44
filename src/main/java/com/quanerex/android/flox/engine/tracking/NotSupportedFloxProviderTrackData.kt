/*
 * Marker track data that implements TrackData2 and Serializable and holds no fields of its own.
 */
package com.quanerex.android.flox.engine.tracking

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
class NotSupportedFloxProviderTrackData : TrackData2, Serializable {

    override fun getType(): String = ""
}
