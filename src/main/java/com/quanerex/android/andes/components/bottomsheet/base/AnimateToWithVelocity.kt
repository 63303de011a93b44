package com.quanerex.android.andes.components.bottomsheet.base

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateToWithDecay

/**
 * Animates [state] to [targetValue], starting from the given fling [velocity] (pixels per second),
 * so a released drag carries its speed into the settle animation.
 */
internal suspend fun <T> animateToWithVelocity(
    state: AnchoredDraggableState<T>,
    targetValue: T,
    velocity: Float,
) {
    state.animateToWithDecay(targetValue, velocity)
}
