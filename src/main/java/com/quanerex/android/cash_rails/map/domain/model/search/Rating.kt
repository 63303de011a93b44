/*
 * Holds a rating's icon, average and count as strings. Only the accessibility text may be null,
 * and toString prints the value as RatingDomain.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class Rating(
    val icon: String,
    val average: String,
    val count: String,
    val accessibilityText: String?
) {
    override fun toString(): String {
        return "RatingDomain(icon=$icon, average=$average, count=$count, accessibilityText=$accessibilityText)"
    }
}
