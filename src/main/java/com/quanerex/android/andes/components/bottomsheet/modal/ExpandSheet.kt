/*
 * Suspends until the sheet state's settle call returns; same body as animateToDismiss.
 */
package com.quanerex.android.andes.components.bottomsheet.modal

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState

internal suspend fun expandSheet(sheetState: BottomSheetState) {
    sheetState.settle()
}
