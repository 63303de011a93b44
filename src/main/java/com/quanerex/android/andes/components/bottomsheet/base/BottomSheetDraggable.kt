package com.quanerex.android.andes.components.bottomsheet.base

import androidx.compose.foundation.gestures.AnchoredDraggableState

/**
 * Moves of the sheet's anchored draggable state that the sheet callbacks share.
 */
internal object BottomSheetDraggable {

    /**
     * Animates [draggable] to [target], starting from the fling [velocity], as
     * [animateToWithVelocity] does.
     */
    suspend fun <T> animateTo(draggable: AnchoredDraggableState<T>, target: T, velocity: Float) {
        animateToWithVelocity(draggable, target, velocity)
    }
}
