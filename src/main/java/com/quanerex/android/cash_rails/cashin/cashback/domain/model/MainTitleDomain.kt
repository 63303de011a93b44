/*
 * Immutable title text with optional accessibility text, compared and hashed by both fields.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class MainTitleDomain(
    val text: String,
    val accessibilityText: String?
) {
    override fun toString(): String {
        return "MainTitleDomain(text=$text, accessibilityText=$accessibilityText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainTitleDomain) return false

        if (text != other.text) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null accessibility text adds 0, so in that case the hash is just 31 times the text's
        // hash.
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }
}
