/*
 * Immutable badge value made of a label, a type and optional accessibility text. It is compared
 * and hashed field by field, so equal badges act as one key in sets and maps.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class CostBadgeDomain(
    val label: String,
    val type: String,
    val accessibilityText: String?
) {
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + type.hashCode()
        // Only the nullable accessibility text needs the null branch; when it is missing it adds 0
        // after both multiplications by 31.
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CostBadgeDomain(label=$label, type=$type, accessibilityText=$accessibilityText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CostBadgeDomain) return false

        if (label != other.label) return false
        if (type != other.type) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }
}
