/*
 * Holds the filters icon strings for the unselected and selected states.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

internal data class FilterAssetsDomain(
    val filtersIcon: String,
    val filtersSelectedIcon: String
)
