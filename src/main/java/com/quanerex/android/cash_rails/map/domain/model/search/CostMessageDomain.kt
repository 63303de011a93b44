/*
 * Holds a cost message's label and type, with optional accessibility text.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

internal data class CostMessageDomain(
    val label: String,
    val type: String,
    val accessibilityText: String?
)
