/*
 * Holds the tracking record for one touch point row: an identifier and an optional button track.
 */
package com.quanerex.android.congrats.model.row.touchpoint

import com.quanerex.android.congrats.model.button.CongratsButtonTrack
import com.quanerex.android.congrats.model.row.TrackRow

internal data class TouchPointTrack(
    override val identifier: String,
    val button: CongratsButtonTrack?
) : TrackRow
