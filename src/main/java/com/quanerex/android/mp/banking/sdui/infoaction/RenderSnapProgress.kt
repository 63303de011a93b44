/*
 * Snaps the progress straight to the initial percentage when animation is disabled, and otherwise
 * leaves it for an animation to drive.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapProgressIfNotAnimated(
    shouldAnimate: Boolean,
    animatedProgress: Animatable<Float, AnimationVector1D>,
    initialPercentage: Int,
) {
    if (!shouldAnimate) {
        animatedProgress.snapTo(initialPercentage.toFloat())
    }
}
