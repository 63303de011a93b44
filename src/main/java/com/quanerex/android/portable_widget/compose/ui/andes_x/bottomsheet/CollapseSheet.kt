package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

/**
 * collapseSheet — Function that collapses the portable widget bottom sheet.
 *
 * @param screenState Bottom sheet screen state.
 */
internal suspend fun collapseSheet(screenState: BottomSheetScreenState) {
    // Runs in the caller's coroutine, which continues once collapse returns.
    screenState.sheetState.collapse()
}
