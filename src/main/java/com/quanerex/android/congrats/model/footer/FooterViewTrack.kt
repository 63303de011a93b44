/*
 * Holds a footer's button tracking data as a TrackBlock.
 */
package com.quanerex.android.congrats.model.footer

import com.quanerex.android.congrats.model.button.CongratsButtonTrack
import com.quanerex.android.congrats.model.feedbackscreen.TrackBlock

data class FooterViewTrack(
    val buttons: List<CongratsButtonTrack>
) : TrackBlock
