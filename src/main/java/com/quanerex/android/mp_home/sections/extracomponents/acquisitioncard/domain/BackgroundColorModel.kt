/*
 * Pairs two Compose colors for the card background, a start color and an end color.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain

import androidx.compose.ui.graphics.Color

data class BackgroundColorModel(val startColor: Color, val endColor: Color)
