/*
 * Advances a card's progress animation to a requested step, then records that step as done. Each
 * call checks the step index against the last processed one, may fade in the progress alpha, may
 * wait on the money-amount gate with a time limit, and animates progress from the current item's
 * percentage to the next item's. It then saves the new index and notifies the caller.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.b0
import com.quanerex.android.mp.banking.animation.helper.AnimationState
import com.quanerex.android.mp.banking.domain.model.AnimationStep
import com.quanerex.android.mp.banking.sdui.infoactionsimple.domain.InfoActionItem
import kotlinx.coroutines.channels.d
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.animation.core.x
import androidx.compose.animation.core.LinearEasing

internal class CardModifierLambda(
    private val items: List<InfoActionItem>,
    private val animatedProgressAlpha: Animatable<Float, AnimationVector1D>,
    private val animatedProgress: Animatable<Float, AnimationVector1D>,
    private val thisBox: BoxScope,
    private val animationState: AnimationState,
    private val lastProcessedStep: b0,
    private val currentStep: b0,
    private val moneyAmountAnimationGate: d<*>
) {
    suspend operator fun invoke(step: AnimationStep?, onStepCompleted: (String, Int) -> Unit) {
        val targetStep = step?.index ?: 0
        // A null step counts as index 0, and any index at or below the last processed one is
        // ignored, so each index animates at most once.
        if (targetStep <= InfoActionSimpleCardAndes.renderLastProcessedStep(lastProcessedStep)) return
        // Con duración 0 el paso se confirma sin animar
        val isInitialCommit = step?.durationMillis == 0L
        if (!isInitialCommit) {
            // Item actual, siguiente y anterior
            val prev = items.getOrNull(InfoActionSimpleCardAndes.renderCurrentStep(currentStep))
            val next = items.getOrNull(InfoActionSimpleCardAndes.renderCurrentStep(currentStep) + 1)
            // This is the item before the current one. If it has no progress but the current item
            // does, the alpha fades in.
            val possibleActionCard = items.getOrNull(InfoActionSimpleCardAndes.renderCurrentStep(currentStep) - 1)
            val startProgress = prev?.progress?.percentage ?: 0f
            val endProgress = next?.progress?.percentage ?: startProgress
            if (possibleActionCard?.progress == null && prev?.progress != null) {
                // With no step duration, the fade lasts 400 ms.
                val duration = step?.durationMillis?.toInt() ?: 400
                animatedProgressAlpha.animateTo(
                    1f,
                    animationSpec = tween(duration, 0, easing = LinearEasing)
                )
            }
            // Si hay más de un segmento, espera la animación de montos con tiempo límite
            if (prev?.progress != null && (prev.segments?.size ?: 0) > 1) {
                val duration = step?.durationMillis ?: 1500L
                // The default of 1500 ms gives a 2000 ms limit. On timeout the block returns null
                // and the animation goes on anyway.
                withTimeoutOrNull(duration + 500L) {
                    moneyAmountAnimationGate.q()
                }
            }
            // Snapping first makes the bar start from the current item's percentage, whatever
            // value it held before.
            animatedProgress.snapTo(startProgress)
            // Duration scales with distance, with 0.3 of progress equal to one base duration:
            // going from 0.2 to 0.5 at 400 ms takes 400 ms. With no step duration and no progress
            // on the current item, the duration is 0.
            animatedProgress.animateTo(
                targetValue = endProgress,
                animationSpec = tween(
                    durationMillis = kotlin.math.abs(endProgress - startProgress)
                        .div(0.3f)
                        .times(step?.durationMillis?.toInt() ?: if (prev?.progress != null) 500 else 0)
                        .toInt()
                        .coerceAtLeast(0),
                    easing = x.g
                )
            )
        }
        // Both holders get the target index even when a zero duration skipped the animation.
        InfoActionSimpleCardAndes.setRenderLastProcessedStep(lastProcessedStep, targetStep)
        InfoActionSimpleCardAndes.setRenderCurrentStep(currentStep, targetStep)
        animationState.updateStep(InfoActionSimpleCardAndes.renderCurrentStep(currentStep))
        // The key is read after updateStep, so the callback gets the state that was just set.
        onStepCompleted(animationState.stepKey, InfoActionSimpleCardAndes.renderCurrentStep(currentStep))
    }
}
