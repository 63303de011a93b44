/*
 * Sets the bar's start value when no animation is wanted. With shouldAnimate false it snaps
 * straight to initialPercentage, and otherwise it leaves the value as it is.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class RenderAnimationLambda(
    private val shouldAnimate: Boolean,
    private val animatedProgress: Animatable<Float, AnimationVector1D>,
    private val initialPercentage: Float
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!shouldAnimate) {
            animatedProgress.snapTo(initialPercentage)
        }
    }
}
