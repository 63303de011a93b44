/*
 * Shows or hides the filter bottom sheet by suspending until the sheet has opened or closed, based
 * on the showBottomSheet flag.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.composables.screen.content

import com.quanerex.android.andes.components.bottomsheet.modal.BottomSheetModalState

internal suspend fun storeListBottomSheetEffect(
    showBottomSheet: Boolean,
    filterBottomSheetState: BottomSheetModalState,
) {
    if (showBottomSheet && !filterBottomSheetState.isVisible) {
        filterBottomSheetState.show()
    } else {
        // Reached when the flag is false or when the sheet is already visible.
        filterBottomSheetState.hide()
    }
}
