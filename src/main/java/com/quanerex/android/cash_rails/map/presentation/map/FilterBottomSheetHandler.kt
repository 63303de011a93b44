/*
 * Acts as a handler for the chosen filter options, passing each call straight to the fragment's
 * filterEventHandler, bound at construction.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOption

internal class FilterBottomSheetHandler(
    fragment: StoresMapFragment
) : Function1<List<FilterOption>, Unit> by fragment::filterEventHandler
