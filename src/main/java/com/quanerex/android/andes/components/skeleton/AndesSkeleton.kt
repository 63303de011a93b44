package com.quanerex.android.andes.components.skeleton

import androidx.annotation.FloatRange
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Sets the content of this component to a skeleton loading style.
 *
 * @param shape Shape of the skeleton.
 * @param baseColor Base or background color of skeleton-filled area -- defaults to the default
 * skeleton background color on the current theme.
 * @param durationMillis Shimmer animation duration -- defaults to 1.2 seconds. If set less than or
 * equal to zero then no shimmer animation is applied.
 * @param shimmerWidth Relative shimmer width. Must be between 0 and 1. If set less than or equal
 * to zero then no shimmer animation is applied.
 */
@Composable
fun Modifier.andesSkeleton(
    shape: Shape,
    baseColor: Color = AndesTheme.colors.skeleton.fill.default.base,
    durationMillis: Int = 1200,
    @FloatRange(from = 0.0, to = 1.0)
    shimmerWidth: Float = 0.9f,
): Modifier {
    // A zero offset puts the band fully off the left edge, so only the base fill shows.
    val shimmerOffset = if (durationMillis <= 0 || shimmerWidth <= 0f) {
        0f
    } else {
        // Reading value here recomposes on every frame. Each new offset changes a remember key
        // below and builds a new draw function.
        rememberInfiniteTransition(label = "skeleton_shimmer_transition").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis,
                    easing = EaseInOut,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "skeleton_shimmer_progress",
        ).value
    }

    // Used only to build the shape outline. The shimmer always runs along increasing x.
    val direction = LocalLayoutDirection.current
    // Theme colors are read here because the draw function runs outside composition.
    val shimmerColor1 = AndesTheme.colors.skeleton.fill.default.shimmer1
    val shimmerColor2 = AndesTheme.colors.skeleton.fill.default.shimmer2
    val shimmerColor3 = AndesTheme.colors.skeleton.fill.default.shimmer3
    val shimmerColor4 = AndesTheme.colors.skeleton.fill.default.shimmer4
    val shimmerColor5 = AndesTheme.colors.skeleton.fill.default.shimmer5
    return drawWithContent(
        remember(
            shape,
            direction,
            shimmerWidth,
            shimmerOffset,
            shimmerColor1,
            shimmerColor2,
            shimmerColor3,
            shimmerColor4,
            shimmerColor5,
            baseColor,
        ) {
            SkeletonDrawFunction(
                shape = shape,
                layoutDirection = direction,
                shimmerWidth = shimmerWidth,
                shimmerOffset = shimmerOffset,
                shimmerColor1 = shimmerColor1,
                shimmerColor2 = shimmerColor2,
                shimmerColor3 = shimmerColor3,
                shimmerColor4 = shimmerColor4,
                shimmerColor5 = shimmerColor5,
                baseColor = baseColor,
            )
        },
    )
}
