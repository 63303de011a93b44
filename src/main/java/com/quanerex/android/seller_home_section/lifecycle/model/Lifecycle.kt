/*
 * Groups a Header with its ordered list of Items into one lifecycle section, compared and hashed
 * by value through the nested models.
 */
package com.quanerex.android.seller_home_section.lifecycle.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Lifecycle(
    val header: Header,
    val items: List<Item>
) {
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "Lifecycle(header=$header, items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Lifecycle) return false

        if (header != other.header) return false
        // List equality is order-sensitive, so the same items in a different order make two
        // sections unequal.
        if (items != other.items) return false

        return true
    }
}
