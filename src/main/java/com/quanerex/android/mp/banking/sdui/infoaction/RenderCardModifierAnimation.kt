/*
 * Moves a card animation to a step of an item list, inside a coroutine. It drives both progress
 * values from the linear values of the items around the current index, then stores the step index
 * and reports it with the state's key.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.core.a
import androidx.compose.animation.core.h
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.v
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.AnimationStep
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItemAndes

suspend fun renderCardModifierAnimation(
    items: List<InfoActionItemAndes>,
    animatedProgressAlpha: a,
    animatedProgress: a,
    thisColumn: v,
    animationState: AnimationState,
    currentStep: () -> Int,
    setCurrentStep: (Int) -> Unit,
    step: AnimationStep?,
    onStepChange: (String, Any) -> Unit
) {
    // A step with a zero duration skips the animations and only moves to the step
    if (step == null || step.duration() != 0L) {
        val itemCurrent = items.getOrNull(currentStep())
        val itemNext = items.getOrNull(currentStep() + 1)
        val itemPrevious = items.getOrNull(currentStep() - 1)

        val currentValue = itemCurrent?.linear?.normalizedValue ?: 0f
        // At the last item nextValue equals currentValue, so the delta and the computed duration
        // are both zero.
        val nextValue = itemNext?.linear?.normalizedValue ?: currentValue

        // Only when the current item is the first with a linear value after one without; alpha
        // goes to 1f over the step duration, or 400 ms with no step.
        if (itemPrevious?.linear == null && itemCurrent?.linear != null) {
            val fadeDuration = step?.duration()?.toInt() ?: 400
            animatedProgressAlpha.c(
                1f,
                h.e(fadeDuration, 0, LinearEasing)
            )
        }

        animatedProgress.f(currentValue)

        val durationMs = step?.duration()?.toInt() ?: if (itemCurrent?.linear != null) 500 else 0
        val targetProgress = nextValue
        val valueDelta = kotlin.math.abs(targetProgress - currentValue).toFloat()
        val baseValueDelta = 0.3f
        // Time scales with distance: with durationMs 500, a delta of 0.15 gives 250 and a delta of
        // 0.6 gives 1000.
        val duration = ((valueDelta / baseValueDelta) * durationMs).toInt().coerceAtLeast(0)

        animatedProgress.c(
            targetProgress,
            h.e(duration, 0, androidx.compose.animation.core.x.g)
        )
    }
    // A null step resets the index to 0.
    setCurrentStep(step?.stepIndex() ?: 0)
    // currentStep() is read again after the set, so both calls use whatever the getter returns
    // after the update.
    animationState.updateStep(currentStep())
    onStepChange(animationState.key, currentStep())
}
