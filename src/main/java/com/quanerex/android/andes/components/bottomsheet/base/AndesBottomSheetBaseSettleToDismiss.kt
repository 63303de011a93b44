package com.quanerex.android.andes.components.bottomsheet.base

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetState

internal suspend fun AndesBottomSheetState.settleToDismiss(velocity: Float) {
    // Read before any animation starts, so a rejected target can return here.
    val initialValue = gestures.currentValue()
    // Picked using current offset and velocity.
    val targetValue = gestures.closestAnchor(gestures.offset(), velocity, initialValue)

    // Only move to the closest anchor if the change is accepted; otherwise return to where it started.
    if (gestures.dismissCondition(targetValue)) {
        gestures.animateTo(targetValue, velocity)
    } else {
        gestures.animateTo(initialValue, velocity)
    }
}
