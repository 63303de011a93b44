/*
 * Pairs a gradient colour with its stop position along the gradient.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.ui.graphics.Color

data class GradientColorStop(
    val color: Color,
    val position: Float,
)
