/*
 * Immutable verification marker made of an icon, a check flag and optional accessibility text,
 * compared and hashed over all three fields.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class StoreVerifiedDomain(
    val icon: String,
    val isCheck: Boolean,
    val accessibilityText: String?
) {
    override fun hashCode(): Int {
        var result = icon.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so flipping isCheck
        // alone changes the final hash by 6 times 31.
        result = 31 * result + isCheck.hashCode()
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreVerifiedDomain(icon=$icon, isCheck=$isCheck, accessibilityText=$accessibilityText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreVerifiedDomain) return false

        if (icon != other.icon) return false
        if (isCheck != other.isCheck) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }
}
