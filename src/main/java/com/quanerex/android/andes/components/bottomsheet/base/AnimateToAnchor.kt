/*
 * Moves a bottom sheet to the given anchor with an animation, passing the release velocity
 * straight to its swipeable state.
 */
package com.quanerex.android.andes.components.bottomsheet.base

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.SheetAnchor

internal suspend fun animateToAnchor(
    sheetState: BottomSheetState,
    target: SheetAnchor,
    velocity: Float,
) {
    sheetState.swipeableState.animateTo(target, velocity)
}
