package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts the label fade-out and shrink concurrently in the receiver scope and returns without
 * waiting.
 */
internal fun CoroutineScope.launchLabelAnimations(
    labelAlpha: Animatable<Float, AnimationVector1D>,
    labelScale: Animatable<Float, AnimationVector1D>
): Job {
    // The fade job is not kept, so only cancelling the scope stops it.
    launch {
        animateLabelAlpha(labelAlpha)
    }
    // The returned Job tracks only the scale animation.
    return launch {
        animateLabelScale(labelScale)
    }
}
