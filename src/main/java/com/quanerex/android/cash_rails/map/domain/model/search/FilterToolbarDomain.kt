/*
 * Holds the clear-filters button and title items, either of which may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class FilterToolbarDomain(
    val clearFiltersButton: FilterToolbarItemDomain?,
    val title: FilterToolbarItemDomain?,
)
