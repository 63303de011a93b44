/*
 * Groups the pills shown together under one shared style, compared by value.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.landing

class Pills(
    val content: List<PillItemContent>,
    val style: PillsStyle,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Pills) return false

        // List equality is order-sensitive and element-wise, so the same pills in another order
        // are not equal.
        if (content != other.content) return false
        if (style != other.style) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String = "Pills(content=$content, style=$style)"
}
