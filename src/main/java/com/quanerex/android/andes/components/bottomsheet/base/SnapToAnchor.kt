/*
 * Jumps a bottom sheet straight to the given anchor without any animation, through its swipeable
 * state.
 */
package com.quanerex.android.andes.components.bottomsheet.base

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState
import com.quanerex.android.andes.components.bottomsheet.state.SheetAnchor

internal suspend fun snapToAnchor(
    sheetState: BottomSheetState,
    target: SheetAnchor,
) {
    sheetState.swipeableState.snapTo(target)
}
