/*
 * Tracking data for one interaction code, holding its CodeType, a description and the tracked
 * button; unlike the other tracks, it is not a TrackRow itself.
 */
package com.quanerex.android.congrats.model.row.codes

import com.quanerex.android.congrats.model.button.CongratsButtonTrack

internal data class InteractionCodesTrack(
    val codeType: CodeType,
    val description: String,
    val button: CongratsButtonTrack
)
