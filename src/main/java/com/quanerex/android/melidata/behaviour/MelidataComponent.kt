package com.quanerex.android.melidata.behaviour

import com.quanerex.android.melidata.TrackBuilder

/**
 * Something that holds the track a screen sends, such as [MelidataDeferredTracker].
 */
interface MelidataComponent {

    /** The track builder held, or null when there is none. */
    fun getMelidataTrackBuilder(): TrackBuilder?
}
