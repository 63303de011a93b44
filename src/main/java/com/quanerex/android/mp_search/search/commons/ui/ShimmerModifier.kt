/*
 * Gives a composable a shimmer loading effect: a light band of highlight colour moves left to
 * right across it, over and over. The animation only runs while it is enabled. composed makes each
 * call site keep its own animation state.
 */
package com.quanerex.android.mp_search.search.commons.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** While [enabled], sweeps a linear gradient across the shape clipped to [cornerRadius]. */
internal fun Modifier.shimmer(
    enabled: Boolean,
    baseColor: Color,
    highlightColor: Color,
    cornerRadius: Dp
): Modifier = composed {
    // The receiver comes back unchanged, with no clip and no running animation.
    if (!enabled) {
        this
    } else {
        val shimmerTransition = rememberInfiniteTransition(label = "shimmer")
        // The value rises linearly from 0 to 1000 in 1200 ms, then jumps back to 0.
        val shimmerTranslate = shimmerTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmer_translate"
        )
        // The band is 200 pixels wide and ends at the current value, so at 500 it spans x 300 to
        // 500. Outside the band the gradient shows baseColor.
        val brush = Brush.linearGradient(
            colors = listOf(
                baseColor,
                highlightColor,
                baseColor
            ),
            start = Offset(shimmerTranslate.value - 200f, 0f),
            end = Offset(shimmerTranslate.value, 0f)
        )
        // Clipping comes first, so the gradient is painted only inside the rounded shape.
        this
            .clip(RoundedCornerShape(cornerRadius))
            .background(brush)
    }
}
