/*
 * Groups a size label with an optional list of MultipleDescriptionItems and defines value equality
 * and hashing over both.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class MultipleDescriptionSection(
        private val size: String,
        override val items: List<MultipleDescriptionItems>? = null
) : MultipleDescriptionSectionInterface {
    override fun toString(): String {
        return "MultipleDescriptionSection(size=$size, items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleDescriptionSection) return false

        if (size != other.size) return false
        // List equality is element-wise and ordered, so the same items in another order make the
        // sections unequal. A null list equals only null, not an empty list.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var baseHash = size.hashCode()
        baseHash = 31 * baseHash + (items?.hashCode() ?: 0)
        return baseHash
    }
}
