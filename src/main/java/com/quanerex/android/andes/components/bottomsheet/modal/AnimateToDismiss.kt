/*
 * Suspends until the given sheet state's settle call returns, for dismissal.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState

internal suspend fun animateToDismiss(sheetState: BottomSheetState) {
    sheetState.settle()
}
