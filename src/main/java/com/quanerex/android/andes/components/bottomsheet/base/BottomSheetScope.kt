package com.quanerex.android.andes.components.bottomsheet.base

import androidx.compose.runtime.Stable
import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetState

/**
 * Receiver of a bottom sheet's header and content slots: the sheet's [sheetState] and what
 * dismissing it does ([dismissCallback]), so a header can expand, collapse or close its sheet.
 */
@Stable
class BottomSheetScope(
    val sheetState: ModalBottomSheetState,
    val dismissCallback: () -> Unit,
) {
    /** Whether the sheet is showing (partially or fully expanded). */
    fun isVisible(): Boolean = sheetState.isVisible()

    /** Expands the sheet fully. */
    suspend fun expand() = sheetState.expand()

    /** Collapses the sheet: to its partially expanded height when it has one, else hidden. */
    suspend fun collapse() {
        if (sheetState.hasPartiallyExpandedState()) sheetState.partialExpand() else sheetState.hide()
    }

    /** Dismisses the sheet. */
    fun dismiss() = dismissCallback()
}
