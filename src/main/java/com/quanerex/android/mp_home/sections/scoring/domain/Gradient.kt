/*
 * Pairs the start and end Compose colors that a gradient runs between.
 */
package com.quanerex.android.mp_home.sections.scoring.domain

import androidx.compose.ui.graphics.Color

internal data class Gradient(
    val startColor: Color,
    val endColor: Color,
)
