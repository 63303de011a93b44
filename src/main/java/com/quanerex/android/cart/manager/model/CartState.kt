/*
 * Snapshot of the cart total and item keys, compared by value, so equal totals and the same keys
 * in the same order make equal states.
 */
package com.quanerex.android.cart.manager.model

import com.quanerex.android.cart.manager.model.item.CartItemKey
import java.math.BigDecimal

class CartState(
    val totalAmount: BigDecimal?,
    val items: ArrayList<CartItemKey>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartState) return false

        // BigDecimal equality includes scale, so 1.0 and 1.00 differ here.
        if (totalAmount != other.totalAmount) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null total hashes to 0 through Kotlin's nullable hashCode.
        var result = totalAmount.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "CartState(totalAmount=$totalAmount, items=$items)"
    }
}
