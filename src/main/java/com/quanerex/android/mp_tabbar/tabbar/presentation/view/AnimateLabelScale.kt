/*
 * Shrinks a label to half size (scale 0.5) over 200 ms, suspending until done or cancelled.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateLabelScale(labelScale: Animatable<Float, AnimationVector1D>) {
    // Lasts the same 200 ms as the label fade, so the two end together when they start together.
    val tweenSpec = tween<Float>(200)
    labelScale.animateTo(0.5f, tweenSpec)
}
