/*
 * Holds border corner radii and stroke widths in Dp, with named aliases beside the numbered scale.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Marks instances as never changing after construction, so Compose may treat equal values as
 * unchanged.
 */
@Immutable
data class Borders(
    val radiusNone: Dp,
    val radiusDefault: Dp,
    val radiusFull: Dp,
    val radius0: Dp,
    val radius100: Dp,
    val radius200: Dp,
    val radius300: Dp,
    val radius400: Dp,
    val radius500: Dp,
    val radius600: Dp,
    val radius700: Dp,
    val widthNone: Dp,
    val width0: Dp,
    val width100: Dp,
    val width150: Dp,
    val width200: Dp
)
