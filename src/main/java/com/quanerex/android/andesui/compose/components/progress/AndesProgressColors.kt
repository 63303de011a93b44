package com.quanerex.android.andesui.compose.components.progress

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors

/*
 * The progress indicator's colours in a palette. In the default palette they are the ProgressTokens
 * colours: the indicator 0xFF3483FA, the track 0x1A000000 and the label 0xE6000000.
 */

/** Colour of the spinning arc. */
internal fun AndesColors.indicatorColor(): Color = textPrimary

/** Colour of the ring under the arc. */
internal fun AndesColors.trackColor(): Color = backgroundTertiary

/** Colour of the label beside or under the indicator. */
internal fun AndesColors.labelColor(): Color = borderLight
