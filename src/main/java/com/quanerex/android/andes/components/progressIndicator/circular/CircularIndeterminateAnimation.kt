/*
 * Draws an endless circular spinner by running one infinite transition that drives four animated
 * values and passing them as State objects to IndeterminateStrokeDrawer, which serves as the
 * Canvas draw lambda. The drawer reads the states only when drawing, so each frame redraws the
 * Canvas without recomposing it. The arguments are matched by position: firstSweepAnimation
 * becomes rotationState, sweepEndAnim becomes sweepEndState, staggeredRotationAnim becomes
 * sweepStartState and globalRotation becomes offsetState.
 */
package com.quanerex.android.andes.components.progressIndicator.circular

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize

/**
 * A symmetric ease-in-out curve that both sweep keyframe tracks use at their start and end frames.
 */
val indeterminateEasing = CubicBezierEasing(0.37f, 0f, 0.63f, 1f)

@Composable
internal fun DrawCircularProgressIndeterminate(
    finalStyle: AndesProgressIndicatorCircularStyle,
    contentType: AndesProgressIndicatorCircularContentType
) {
    val infiniteTransition = rememberInfiniteTransition()
    val colorFor = finalStyle.color.colorFor(finalStyle.variant, contentType)
    // Counts whole steps from 0 to 4 over six seconds, restarting each cycle; the drawer turns
    // each step into a 200-degree jump.
    val firstSweepAnimation = infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = 4,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 6000,
                easing = LinearEasing
            )
        )
    )

    val globalRotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 270f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1500,
                easing = LinearEasing
            )
        ),
    )

    // This track and the next both run from 0 to 290 degrees but with separate duration constants,
    // and the drawn arc length is the gap between them at any moment.
    val sweepEndAnim = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = CircularIndeterminateAnimationItem.INDETERMINATE_SWEEP_END_ANIMATION_DURATION_MILLIS
                0f at 0 using indeterminateEasing
                290f at durationMillis using indeterminateEasing
            },
        ),
    )

    val staggeredRotationAnim = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = CircularIndeterminateAnimationItem.INDETERMINATE_STAGGERED_ROTATION_DURATION_MILLIS
                0f at 0 using indeterminateEasing
                290f at durationMillis using indeterminateEasing
            },
        ),
    )
    Canvas(
        modifier = Modifier.size(
            DpSize(
                finalStyle.size.strokeWidth,
                finalStyle.size.indicatorSize
            )
        ),
        onDraw = remember(
            firstSweepAnimation,
            sweepEndAnim,
            staggeredRotationAnim,
            globalRotation,
            colorFor,
            finalStyle
        ) {
            // Keyed on the State objects rather than their values, so the drawer is built once and
            // reused while the animation runs, and is rebuilt only if the color or style changes.
            IndeterminateStrokeDrawer(
                firstSweepAnimation,
                sweepEndAnim,
                staggeredRotationAnim,
                globalRotation,
                colorFor,
                finalStyle
            )
        }
    )
}
