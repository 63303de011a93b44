/*
 * Serializable group of list items with optional empty-state content, active filters and a filter
 * deep link; only items is required.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import java.io.Serializable

data class FilteredItems(
    val items: List<GenericListItem>,
    val rowEmptyState: RowMessageDTO?,
    val activeFilters: List<ActiveFilter>?,
    val fullEmptyState: EmptyFallbackDTO?,
    val emptyFilterState: EmptyFallbackDTO?,
    val filterDeeplink: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 87455703352350259L
    }
}
