/*
 * Immutable store value made of a name, an image string and optional accessibility text.
 * Field-by-field equality lets two instances with the same three values stand in for each other as
 * map keys or set members.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

class StoreDomain(
    val name: String,
    val image: String,
    val accessibilityText: String?
) {
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + image.hashCode()
        // A missing accessibility text adds 0 to the hash.
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreDomain(name=$name, image=$image, accessibilityText=$accessibilityText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreDomain) return false

        if (name != other.name) return false
        if (image != other.image) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }
}
