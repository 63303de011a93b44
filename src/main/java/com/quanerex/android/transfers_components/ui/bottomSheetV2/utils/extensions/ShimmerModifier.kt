/*
 * Provides a composed Modifier that paints an animated linear gradient behind content. A
 * remembered size sets the animation range and the gradient's end point. onGloballyPositioned
 * writes the measured size back, so the first composition runs with zero size. A recomposition
 * then follows once layout reports real dimensions.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.extensions

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme

// Sweeps a gradient across the component, sized from its last measured layout.
fun Modifier.shimmerEffect(): Modifier = composed {
    var componentSize by remember { mutableStateOf(IntSize.Zero) }

    val transition = rememberInfiniteTransition(label = "ShimmerTransition")
    // Runs from -2×width to 2×width over 5000 ms and then restarts. For width 100 it goes from
    // -200 to 200, so the band starts and ends outside the component.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * componentSize.width.toFloat(),
        targetValue = 2 * componentSize.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000)
        ),
        label = "ShimmerAnimation"
    )

    // The outer colors are the theme shimmer color, and the middle one keeps its alpha with RGB
    // set to 0.9. The gradient runs diagonally from the top-left over one width to the full
    // height.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(
            Color(BaseTheme.colors.shimmerColor().toArgb()),
            Color(BaseTheme.colors.shimmerColor().copy(red = 0.9f, green = 0.9f, blue = 0.9f).toArgb()),
            Color(BaseTheme.colors.shimmerColor().toArgb())
        ),
        start = Offset(startOffsetX, 0f),
        end = Offset(startOffsetX + componentSize.width.toFloat(), componentSize.height.toFloat())
    )

    this
        .background(shimmerBrush)
        .onGloballyPositioned {
            // mutableStateOf defaults to structural equality, so reporting an unchanged size
            // triggers no further recomposition.
            componentSize = it.size
        }
}
