/*
 * Holds one pill's text with an optional deeplink and action, compared and hashed by value.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.landing

class PillItemContent(
    val text: String,
    val deeplink: String?,
    val action: String?,
) {
    override fun toString(): String = "PillItemContent(text=$text, deeplink=$deeplink, action=$action)"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PillItemContent) return false

        if (text != other.text) return false
        if (deeplink != other.deeplink) return false
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // text is non-null and seeds the hash; with deeplink and action both null the result is
        // text.hashCode() * 31 * 31.
        var result = text.hashCode()
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }
}
