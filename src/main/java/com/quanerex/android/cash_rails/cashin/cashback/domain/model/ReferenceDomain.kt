/*
 * Immutable reference value carrying code, codeBase64 and optional accessibility text, with
 * equality and hashing over all three fields.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class ReferenceDomain(
    val code: String,
    val codeBase64: String,
    val accessibilityText: String?
) {

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + codeBase64.hashCode()
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReferenceDomain(code=$code, codeBase64=$codeBase64, accessibilityText=$accessibilityText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferenceDomain) return false

        // Both strings must match on their own. No check links code to codeBase64, so two
        // references with the same code but a different codeBase64 are unequal.
        if (code != other.code) return false
        if (codeBase64 != other.codeBase64) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }
}
