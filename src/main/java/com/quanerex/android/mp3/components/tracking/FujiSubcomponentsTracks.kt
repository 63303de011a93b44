/*
 * Maps each FujiSubcomponent to its FujiPrinter.Track, built from a map or from pairs.
 */
package com.quanerex.android.mp3.components.tracking

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent

@Immutable
data class FujiSubcomponentsTracks(
    val tracks: Map<FujiSubcomponent, FujiPrinter.Track>
) {
    /**
     * The pairs go through toMap, so a repeated subcomponent keeps its last pair, and no arguments
     * gives an empty map.
     */
    constructor(
        vararg tracks: Pair<FujiSubcomponent, FujiPrinter.Track> = emptyArray()
    ) : this(
        tracks = tracks.toMap()
    )

    /**
     * Returns null for a subcomponent with no track.
     */
    internal operator fun get(
        tag: FujiSubcomponent
    ): FujiPrinter.Track? = tracks.get(tag)
}
