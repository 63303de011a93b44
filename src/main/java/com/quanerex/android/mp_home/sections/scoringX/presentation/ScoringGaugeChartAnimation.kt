/*
 * Moves a gauge's Animatable to the score and reads and sets a caller-owned MutableState flag, so
 * the tween runs at most once per flag.
 */
package com.quanerex.android.mp_home.sections.scoringX.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Animates the gauge to [progress] the first time; afterwards, or with animation off,
 * it snaps straight to [progress].
 */
internal suspend fun CoroutineScope.animateScoringGauge(
    animationEnabled: Boolean,
    animationProgress: Animatable<Float, AnimationVector1D>,
    progress: Int,
    hasAnimated: MutableState<Boolean>,
    animationDurationMs: Int
) {
    when {
        animationEnabled && !hasAnimated.value -> {
            // If the scope is cancelled during this 100 ms wait, the flag stays false and a later
            // call tweens again.
            delay(100L)

            // The tween runs in a child coroutine and the flag is set at once, so a call made
            // while it still runs snaps instead.
            launch {
                animationProgress.animateTo(
                    targetValue = progress.toFloat(),
                    animationSpec = tween(durationMillis = animationDurationMs)
                )
            }

            hasAnimated.value = true
        }

        !animationEnabled || hasAnimated.value -> {
            animationProgress.snapTo(progress.toFloat())
        }
    }
}
