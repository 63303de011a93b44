/*
 * Runs one money-amount step. It stores the step index in the holder and pushes it to the
 * animation state. It then waits the step's duration and reports the state's key with the stored
 * index.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple

import androidx.compose.runtime.Z
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.AnimationStep
import kotlinx.coroutines.delay

internal class AnimatedMoneyAmountProgressListLambda(
    private val animationState: AnimationState,
    private val currentIndex: Z
) {
    suspend operator fun invoke(step: AnimationStep?, onStepCompleted: (String, Int) -> Unit) {
        // A null step is treated as index 0.
        val targetStep = step?.index ?: 0
        InfoActionSimpleCardAndes.setAnimatedMoneyIndex(currentIndex, targetStep)
        animationState.updateStep(InfoActionSimpleCardAndes.animatedMoneyIndex(currentIndex))
        // Espera la duración del paso (1600 ms si no viene informada)
        val duration = step?.durationMillis ?: 1600L
        delay(duration)
        // The index is read again from the holder after the delay, not taken from targetStep.
        onStepCompleted(animationState.stepKey, InfoActionSimpleCardAndes.animatedMoneyIndex(currentIndex))
    }
}
