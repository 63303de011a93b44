package com.quanerex.android.andesui.compose.components.utils.animation

import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp

/**
 * Loading slides the indicator down from 36dp above and the content down by 32dp, so both move the
 * same way.
 */
private val progressOffsetYHidden = (-36).dp
private val contentOffsetYShifted = 32.dp
private val offsetYNone = 0.dp

/**
 * Provides animation values for button loading state transitions.
 *
 * Animates progress indicator and button content:
 * - Progress indicator: Alpha and offset transitions
 * - Button content: Alpha and offset transitions (opposite of progress)
 *
 * Animation timing:
 * - Alpha duration: 150ms with 50ms delay
 * - Offset duration: 200ms with no delay
 * - Easing: EaseOutCubic
 *
 * @param isLoading Whether the button is in loading state (true = show progress, hide content)
 * @return [AndesButtonProgressAnimation] with calculated values for all animated properties
 */
@Composable
fun andesButtonProgressAnimationProvider(isLoading: Boolean): AndesButtonProgressAnimation {
    // One transition drives all four values, so toggling isLoading mid-animation turns them back
    // together from their current values.
    val transition = updateTransition(
        targetState = isLoading,
        label = "isLoadingTransition",
    )

    // Progress indicator alpha animation
    val progressAlpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 150, delayMillis = 50, easing = EaseOutCubic) },
        label = "progressAlpha",
    ) { isLoading -> if (isLoading) 1f else 0f }

    // Progress indicator offset animation
    val progressOffsetY by transition.animateDp(
        transitionSpec = { tween(durationMillis = 200, easing = EaseOutCubic) },
        label = "progressOffsetY",
    ) { isLoading -> if (isLoading) offsetYNone else progressOffsetYHidden }

    // Button content alpha animation
    val contentAlpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 150, delayMillis = 50, easing = EaseOutCubic) },
        label = "contentAlpha",
    ) { isLoading -> if (isLoading) 0f else 1f }

    // Button content offset animation
    val contentOffsetY by transition.animateDp(
        transitionSpec = { tween(durationMillis = 200, easing = EaseOutCubic) },
        label = "contentOffsetY",
    ) { isLoading -> if (isLoading) contentOffsetYShifted else offsetYNone }

    // Alphas wait 50ms and run 150ms, ending with the 200ms offsets. Both alphas share one spec,
    // so during a transition they sum to 1, e.g. 0.3 and 0.7.
    return AndesButtonProgressAnimation(
        progressAlpha = progressAlpha,
        progressOffsetY = progressOffsetY,
        contentAlpha = contentAlpha,
        contentOffsetY = contentOffsetY,
    )
}
