package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.components

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import kotlinx.coroutines.flow.FlowCollector

/** Observes bottom sheet state changes and reports whether the sheet is not collapsed. */
class ExpandedStateCollector(
    private val onBottomSheetExpanded: (Boolean) -> Unit,
) : FlowCollector<AndesBottomSheetStateValue> {
    override suspend fun emit(value: AndesBottomSheetStateValue) {
        // Every value except Collapsed, including Expanded and any in-between state, reports true.
        onBottomSheetExpanded(value != AndesBottomSheetStateValue.Collapsed)
    }
}
