/*
 * Settles a released bottom sheet onto the anchor chosen from its offset and velocity, or back
 * where it started.
 */
package com.quanerex.android.andes.components.bottomsheet.base

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState

internal suspend fun settleToDismiss(
    sheetState: BottomSheetState,
    velocity: Float,
) {
    val swipableState = sheetState.swipeableState
    // Read before any animation starts, so a refused target rolls back to the anchor held at
    // release.
    val currentValue = swipableState.currentValue
    val target = swipableState.computeTarget(swipableState.offset, velocity, currentValue)
    if (swipableState.confirmValueChange(target)) {
        swipableState.animateTo(target, velocity)
    } else {
        // If the user vetoed the state change, rollback to the previous state.
        swipableState.animateTo(currentValue, velocity)
    }
}
