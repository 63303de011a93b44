/*
 * Holds verification badge data: an icon, optional accessibility text and the isCheck flag,
 * printed as StoreVerifiedDomain.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

data class StoreVerified(val icon: String, val accessibilityText: String?, val isCheck: Boolean) {
    override fun toString(): String {
        return "StoreVerifiedDomain(icon=$icon, accessibilityText=$accessibilityText, isCheck=$isCheck)"
    }
}
