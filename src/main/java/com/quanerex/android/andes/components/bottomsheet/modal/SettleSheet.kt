/*
 * Hides a visible sheet; otherwise animates the swipeable state to the initial or fallback anchor,
 * carrying over the current drag velocity.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.SheetAnchor

internal suspend fun settleSheet(sheetState: BottomSheetState) {
    if (sheetState.isVisible) {
        sheetState.hide()
    } else {
        // Use the initial anchor when it is registered, otherwise the fallback one
        val targetValue = if (sheetState.swipeableState.anchors.containsKey(SheetAnchor.anchorFor(SheetAnchor.initialKey))) {
            SheetAnchor.initialKey
        } else {
            SheetAnchor.fallbackKey
        }

        // Reusing the live velocity lets the animation continue from any ongoing drag or fling
        // instead of restarting from rest.
        val velocity = sheetState.swipeableState.velocityState.value

        sheetState.swipeableState.animateTo(SheetAnchor.anchorFor(targetValue), velocity.toFloat())
    }
}
