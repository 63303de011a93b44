/*
 * Holds display text with integer icon and color values; equals and hashCode check and combine
 * icon, value and color in the same order.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Text(val icon: Int, val value: String, val color: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false
        if (icon != other.icon) return false
        if (value != other.value) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon
        result = 31 * result + value.hashCode()
        // The color is already an Int, so it is added directly; an Int that overflows wraps around
        // without an error.
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "Text(icon=$icon, value=$value, color=$color)"
    }
}
