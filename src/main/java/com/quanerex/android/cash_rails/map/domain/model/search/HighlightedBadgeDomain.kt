/*
 * Holds a badge's hierarchy, type, size and icon strings plus its text and accessibility text, all
 * non-null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class HighlightedBadgeDomain(
    val hierarchy: String,
    val type: String,
    val size: String,
    val icon: String,
    val text: String,
    val accessibilityText: String
)
