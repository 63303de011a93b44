/*
 * Model that pairs a BigDecimal amount with a type string, with equals, hashCode and toString
 * written by hand.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
class ExtraAmount(
    val amount: BigDecimal,
    val type: String
) {
    override fun toString(): String {
        return "ExtraAmount(amount=$amount, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraAmount) return false

        // BigDecimal equality also checks scale, so amounts 1.0 and 1.00 count as unequal here.
        if (amount != other.amount) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Mixes in amount, then type, with the multiplier 31, over the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
