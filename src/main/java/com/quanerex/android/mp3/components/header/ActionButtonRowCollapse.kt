/*
 * Hides the bottom sheet in two steps: it suspends until collapse() returns, then clears the flag
 * that keeps the sheet shown.
 */
package com.quanerex.android.mp3.components.header

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetState

internal suspend fun collapseBottomSheet(
    bottomSheetState: FujiBottomSheetState,
    showBottomSheet: MutableState<Boolean>,
) {
    bottomSheetState.collapse()
    showBottomSheet.value = false
}
