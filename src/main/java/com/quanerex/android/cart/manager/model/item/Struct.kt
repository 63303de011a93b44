/*
 * Pairs a whole number with a unit string as a serializable value whose equality and hash both use
 * the two fields.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Struct(val number: Int, val unit: String) : Serializable {
    override fun toString(): String {
        return "Struct(number=$number, unit=$unit)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Struct) return false

        if (number != other.number) return false
        if (unit != other.unit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number
        // For example, number 2 and a unit hash of 5 give 31*2+5 = 67.
        result = 31 * result + unit.hashCode()
        return result
    }
}
