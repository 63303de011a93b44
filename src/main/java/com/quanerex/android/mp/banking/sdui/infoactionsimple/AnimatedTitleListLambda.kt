/*
 * Applies one title step with no wait: it stores the step index (0 when the step is null) in the
 * holder, pushes it to the animation state and reports the state's key with the stored index.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple

import androidx.compose.runtime.Z
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.AnimationStep

internal class AnimatedTitleListLambda(
    private val animationState: AnimationState,
    private val currentIndex: Z
) {
    suspend operator fun invoke(step: AnimationStep?, onStepCompleted: (String, Int) -> Unit) {
        val targetStep = step?.index ?: 0
        InfoActionSimpleCardAndes.setAnimatedTitleIndex(currentIndex, targetStep)
        animationState.updateStep(InfoActionSimpleCardAndes.animatedTitleIndex(currentIndex))
        onStepCompleted(animationState.stepKey, InfoActionSimpleCardAndes.animatedTitleIndex(currentIndex))
    }
}
