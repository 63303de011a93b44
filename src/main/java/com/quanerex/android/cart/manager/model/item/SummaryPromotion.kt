/*
 * Describes a promotion line with a label, a Price and an optional color; equality compares all
 * three, and the hash folds them in that same order.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SummaryPromotion(val label: String, val price: Price, val color: String?) : Serializable {
    override fun toString(): String {
        return "SummaryPromotion(label=$label, price=$price, color=$color)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SummaryPromotion) return false

        if (label != other.label) return false
        if (price != other.price) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + price.hashCode()
        // A null color adds 0, so it hashes the same as a color whose hash is 0.
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }
}
