/*
 * Pairs a title with its list of filter options in one value.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

internal data class FilterViewDomain(
    val title: String,
    val filters: List<FilterOptionDomain>
)
