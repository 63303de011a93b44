/*
 * Holds a badge's label, type and accessibility text, none nullable.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

internal data class BadgeDomain(
    val label: String,
    val type: String,
    val accessibilityText: String
)
