/*
 * Defines the events the filter bottom sheet view model accepts. The single initial event carries
 * the sheet's view attributes and optional accessibility attributes, which become the shown state.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetViewAttrs

internal sealed class BottomSheetUiEvent : CorePresentation {
    data class InitialBottomSheetUiEvent(
        val filterBottomSheetViewAttrs: FilterBottomSheetViewAttrs,
        val accessibilityStateAttrs: AccessibilityStateAttrs?
    ) : BottomSheetUiEvent()
}
