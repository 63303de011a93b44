/*
 * Immutable model that pairs a displayed limit label with an optional accessibility text.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class MaxTransactionLimit(
    val label: String,
    val accessibilityText: String?
) {
    override fun toString(): String {
        return "MaxTransactionLimitDomain(label=$label, accessibilityText=$accessibilityText)"
    }
}
