/*
 * Holds two icon strings for the filter control, one plain and one selected.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

internal data class FilterAssetsAttrs(
    val filtersIcon: String,
    val filtersSelectedIcon: String,
)
