/*
 * Pairs a filter target string with whether that filter is selected.
 */
package com.quanerex.android.cash_rails.map.presentation.map.model

internal data class FilterStoreParams(
    val target: String,
    val isSelected: Boolean
)
