/*
 * Applies an incoming animation step. A null step falls back to index 0 and 400 ms. The duration
 * and step states are updated, then the animation state records the step and onStep receives its
 * key and index.
 */
package com.quanerex.android.mp.banking.sdui.animatablepromoaction

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.AnimationStep

internal data class AnimatedCardStepHandler(
    private val animationState: AnimationState,
    private val animationDuration: MutableState<Int>,
    private val currentStep: MutableState<Int>
) {
    suspend fun invoke(step: AnimationStep?, onStep: (key: String, value: Any?) -> Unit) {
        val newIndex = step?.index ?: 0
        val newDuration = step?.durationMs?.toInt() ?: 400
        animationDuration.value = newDuration
        currentStep.value = newIndex

        animationState.setStep(currentStep.value)
        onStep(animationState.stepKey, currentStep.value)
    }
}
