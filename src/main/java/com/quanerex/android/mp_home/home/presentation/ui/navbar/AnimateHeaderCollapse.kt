/*
 * Animates the header height down to its collapsed size, writing each animation frame into
 * currentHeight.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun animateHeaderCollapse(
    collapsedHeightPx: Float,
    shouldCollapse: State<Boolean>,
    expandedHeight: MutableState<Float>,
    currentHeight: MutableState<Float>
) {
    // Runs only when collapse is requested, the expanded height is positive, and the header is
    // still taller than collapsedHeightPx, for example 300 px going down to 120 px over 400 ms.
    if (shouldCollapse.value && expandedHeight.value > 0 && currentHeight.value > collapsedHeightPx) {
        Animatable(currentHeight.value).animateTo(
            targetValue = collapsedHeightPx,
            animationSpec = tween(400, easing = androidx.compose.animation.core.FastOutSlowInEasing)
        ) {
            currentHeight.value = value
        }
    }
}
