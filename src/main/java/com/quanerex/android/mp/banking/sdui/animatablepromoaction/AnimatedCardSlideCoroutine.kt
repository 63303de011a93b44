/*
 * Animates a vertical card carousel to the requested step. It slides the offset animatable to
 * minus the item height times the step, while the progress animatable runs from 0 to 1 in parallel
 * with the same tween. previousStep and displaySlot are written back for the next call.
 */
package com.quanerex.android.mp.banking.sdui.animatablepromoaction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal data class AnimatedCardSlideCoroutine(
    private val totalItems: Int,
    private val slideOffsetPx: Animatable<Float, AnimationVector1D>,
    private val transitionProgress: Animatable<Float, AnimationVector1D>,
    private val contentHeight: MutableState<Float>,
    private val currentStep: MutableState<Int>,
    private val previousStep: MutableState<Int>,
    private val displaySlot: MutableState<Int>,
    private val animationDuration: MutableState<Int>
) {
    @Suppress("kotlin:S3776")
    suspend fun invoke(scope: CoroutineScope) {
        // With no measured height there is no slot size, so nothing moves and previousStep stays
        // unchanged.
        if (contentHeight.value <= 0) return
        // Clamps into valid indices; for example, totalItems 3 and step 5 gives 2.
        val target = currentStep.value.coerceIn(0, totalItems - 1)
        val itemHeight = contentHeight.value

        // For the same step as last time, jump straight to the final offset and full progress
        // without animating.
        if (target == previousStep.value) {
            slideOffsetPx.snapTo(-itemHeight * target)
            transitionProgress.snapTo(1f)
            displaySlot.value = target
            return
        }

        val isForward = target >= previousStep.value
        val spec = tween<Float>(durationMillis = animationDuration.value, easing = AnimatablePromoActionCardAndes.TRANSITION_EASING)

        // Progress restarts at 0, so every transition animates it fully.
        transitionProgress.snapTo(0f)

        if (isForward) {
            displaySlot.value = target
            val progressJob = scope.launch { AnimatedCardProgressJob2(transitionProgress, spec).invoke() }
            slideOffsetPx.animateTo(-itemHeight * target, spec)
            // Both animations finish before previousStep records the new position.
            progressJob.join()
            previousStep.value = target
        } else {
            // Moving back: slide on to the extra slot, then snap to the target.
            displaySlot.value = totalItems
            val progressJob = scope.launch { AnimatedCardProgressJob1(transitionProgress, spec).invoke() }
            slideOffsetPx.animateTo(-itemHeight * totalItems, spec)
            progressJob.join()
            // Example: with height 100 and totalItems 3, going from 2 to 0 slides to -300, then
            // snaps to 0.
            slideOffsetPx.snapTo(-itemHeight * target)
            displaySlot.value = target
            previousStep.value = target
        }
    }
}
