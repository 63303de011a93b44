/*
 * Models what the filter bottom sheet renders: Idle until an initial event arrives, then a show
 * state holding the view attributes and nullable accessibility attributes.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet

import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetViewAttrs

internal sealed class BottomSheetUiState {
    object Idle : BottomSheetUiState()
    data class ShowFilterBottomSheetUiState(
        val filterBottomSheetViewAttrs: FilterBottomSheetViewAttrs,
        val accessibilityStateAttrs: AccessibilityStateAttrs?
    ) : BottomSheetUiState()
}
