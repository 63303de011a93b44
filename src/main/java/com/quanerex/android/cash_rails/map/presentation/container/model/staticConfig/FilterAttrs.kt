/*
 * Bundles the attributes of a filter bottom sheet and a filter bar, each of which may be null
 * independently.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterBottomSheetViewAttrs

internal data class FilterAttrs(val filterBottomSheetViewAttrs: FilterBottomSheetViewAttrs?, val filterBar: FilterBarAttrs?)
