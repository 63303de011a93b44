/*
 * Reverses the label fade, taking alpha back to 1 over 200 ms with tween's default easing.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateLabelAlphaIn(labelAlpha: Animatable<Float, AnimationVector1D>) {
    // Calling animateTo while a fade-out is still running on this Animatable cancels that fade-out
    // and continues from the current value.
    val tweenSpec = tween<Float>(200)
    labelAlpha.animateTo(1f, tweenSpec)
}
