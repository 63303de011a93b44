/*
 * Wraps an optional brand messages model, and brand may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class Messages(
    val brand: BrandMessagesModel?
) {
    override fun toString(): String {
        return "MessagesDomain(brand=$brand)"
    }
}
