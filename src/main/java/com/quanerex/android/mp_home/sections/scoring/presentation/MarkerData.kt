/*
 * Pairs a marker's angle with the color it is drawn in.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.ui.graphics.Color

internal data class MarkerData(
    val angle: Double,
    val color: Color,
)
