package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

/**
 * expandSheetIfPossible — Function that expands the sheet when it can be expanded.
 *
 * @param screenState Bottom sheet screen state.
 */
internal suspend fun expandSheetIfPossible(screenState: BottomSheetScreenState) {
    // When canExpand is false, expand is skipped and nothing changes.
    if (screenState.sheetState.canExpand()) {
        screenState.sheetState.expand()
    }
}
