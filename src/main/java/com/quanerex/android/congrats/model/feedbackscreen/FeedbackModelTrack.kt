/*
 * Bundles a required header track, optional body rows and an optional footer as a TrackBlock that
 * a FeedbackScreenTrack can hold.
 */
package com.quanerex.android.congrats.model.feedbackscreen

import com.quanerex.android.congrats.model.footer.FooterViewTrack
import com.quanerex.android.congrats.model.header.HeaderTrack
import com.quanerex.android.congrats.model.row.TrackRow

data class FeedbackModelTrack(
    val header: HeaderTrack,
    val body: List<TrackRow>?,
    val footer: FooterViewTrack?
) : TrackBlock
