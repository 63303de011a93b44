/*
 * Advances a stepped progress card by one step. Unless the configured duration is exactly zero (a
 * null configuration still animates), it fades the bar in on the first item that has a linear
 * container. It then snaps the progress to the current item's percentage and eases it toward the
 * next item's. Afterwards it always stores the step, reports it through onStep, and records it in
 * animationState.counts.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseInOutExpo
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.MutableState

import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.ConfigurationModel
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem

import kotlin.math.abs

@Suppress("LongParameterList")
internal suspend fun animateCardModifierStep(
    configuration: ConfigurationModel?,
    onStep: (String, Any) -> Unit,
    items: List<InfoActionItem>,
    alphaProgress: Animatable<Float, AnimationVector1D>,
    progress: Animatable<Float, AnimationVector1D>,
    boxScope: BoxScope,
    animationState: AnimationState,
    currentStep: MutableState<Int>,
    progressCompleted: MutableState<Boolean>,
) {
    // A duration of exactly 0 skips all progress animations and only updates the step
    if (configuration?.duration != 0L) {
        val current = items.getOrNull(currentStep.value)
        val next = items.getOrNull(currentStep.value + 1)
        val prev = items.getOrNull(currentStep.value - 1)

        val currentPercentage = current?.informationContainer?.linear?.percentage ?: 0
        // With no next item the target equals the start, so the tween below gets a duration of 0.
        val nextPercentage = next?.informationContainer?.linear?.percentage ?: currentPercentage

        with(boxScope) {
            // At step 0, getOrNull(-1) yields null, so the fade-in runs whenever the first item
            // has a linear container.
            if (prev?.informationContainer?.linear == null &&
                current?.informationContainer?.linear != null
            ) {
                alphaProgress.animateTo(
                    1f,
                    animationSpec = tween(configuration?.duration?.toInt() ?: 400, easing = LinearEasing)
                )
            }

            progress.snapTo(currentPercentage.toFloat())

            // The 500 or 0 fallback applies only when the configured duration is absent.
            val duration = configuration?.duration?.toInt() ?: if (current?.informationContainer?.linear != null) 500 else 0

            // Duration scales with distance per 30 points: from 20 to 50 with 500 ms gives 500 ms,
            // and from 20 to 35 gives 250 ms.
            progress.animateTo(
                nextPercentage.toFloat(),
                animationSpec = tween(
                    durationMillis = ((abs(nextPercentage - currentPercentage) / 30f) * duration).toInt().coerceAtLeast(0),
                    easing = EaseInOutExpo
                )
            )

            // Completion depends on the last item's percentage, not the current step's, and is
            // never reset to false here.
            val lastProgress = items.lastOrNull()?.informationContainer?.linear?.percentage ?: 0
            if (lastProgress >= 100) {
                progressCompleted.value = true
            }
        }
    }

    // The step comes from configuration and is not derived from the previous step; a missing value
    // gives 0.
    currentStep.value = configuration?.step ?: 0
    animationState.counts[animationState.animationId] = currentStep.value
    onStep(animationState.stateKey, currentStep.value)
}
