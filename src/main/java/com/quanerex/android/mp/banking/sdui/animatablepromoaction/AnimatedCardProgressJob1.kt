/*
 * Wraps one suspending run of the shared progress animatable toward 1f using the given tween, so
 * it can be launched as its own coroutine.
 */
package com.quanerex.android.mp.banking.sdui.animatablepromoaction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec

internal data class AnimatedCardProgressJob1(private val transitionProgress: Animatable<Float, AnimationVector1D>, private val spec: TweenSpec<Float>) {
    suspend fun invoke() {
        transitionProgress.animateTo(1f, spec)
    }
}
