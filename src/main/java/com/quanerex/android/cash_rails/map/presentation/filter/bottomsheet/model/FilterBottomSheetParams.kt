/*
 * Bundles the filter bottom sheet's view content, optional accessibility state, a callback
 * receiving filter options and a type string; the show and hide callbacks are mutable and
 * optional.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model

import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs

data class FilterBottomSheetParams(
    val filterBottomSheetViewAttrs: FilterBottomSheetViewAttrs,
    val accessibilityStateAttrs: AccessibilityStateAttrs?,
    val onFilterEvent: (List<FilterOptionAttrs>) -> Unit,
    val typeView: String,
    var onShowEvent: (() -> Unit)? = null,
    var onHideEvent: (() -> Unit)? = null
)
