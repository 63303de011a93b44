/*
 * Adapts StoresMapFragment to a plain function type, so it can be passed wherever a
 * (List<FilterOptionAttrs>) -> Unit callback is expected.
 */
package com.quanerex.android.cash_rails.map.presentation.map

import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs

/**
 * Forwards the applied filters to [StoresMapFragment.filterEventHandler].
 */
internal class FilterEventHandler(
    private val receiver: StoresMapFragment
) : (List<FilterOptionAttrs>) -> Unit {
    override fun invoke(filters: List<FilterOptionAttrs>) = receiver.filterEventHandler(filters)
}
