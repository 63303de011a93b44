package com.quanerex.android.da_management.features.scanner.restyled.ui

import com.quanerex.android.andes.components.bottomsheet.state.BottomSheetState

/**
 * Runs the suspending expand of the bottom-sheet state.
 */
internal suspend fun awaitBottomSheetState(state: BottomSheetState) {
    // The caller resumes only once expand() returns.
    state.expand()
}
