/*
 * Pairs a screen's TrackBlock structure with an optional type string.
 */
package com.quanerex.android.congrats.model.feedbackscreen

data class FeedbackScreenTrack(
    val feedbackScreenStructure: TrackBlock,
    val type: String?
)
