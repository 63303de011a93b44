/*
 * Fades a label out to alpha 0 over 200 ms, suspending until done or cancelled.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateLabelAlpha(labelAlpha: Animatable<Float, AnimationVector1D>) {
    // Only the duration is given, so the spec keeps tween's default easing and has no delay.
    val tweenSpec = tween<Float>(200)
    labelAlpha.animateTo(0f, tweenSpec)
}
