/*
 * Pairs a display text with an accessibility text that may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class FilterToolbarItemDomain(
    val text: String,
    val accessibilityText: String?,
)
