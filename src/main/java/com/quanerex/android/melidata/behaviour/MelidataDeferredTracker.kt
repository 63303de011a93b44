/*
 * Wraps a possibly null track builder given at construction and returns it as this component's
 * builder.
 */
package com.quanerex.android.melidata.behaviour

import com.quanerex.android.melidata.TrackBuilder

class MelidataDeferredTracker(private val melidataTrackBuilder: TrackBuilder?) : MelidataComponent {
    override fun getMelidataTrackBuilder(): TrackBuilder? = melidataTrackBuilder
}
