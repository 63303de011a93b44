/*
 * Holds a badge's display strings and accessibility text, all non-null, unlike neighbouring
 * models.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

data class HighlightedBadgeDomain(
    val hierarchy: String,
    val type: String,
    val size: String,
    val icon: String,
    val text: String,
    val accessibilityText: String
)
