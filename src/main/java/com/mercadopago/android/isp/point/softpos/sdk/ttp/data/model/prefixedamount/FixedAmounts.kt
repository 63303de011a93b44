/*
 * Holds three BigDecimal amounts, each zero by default, and compares them by value.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.model.prefixedamount

import java.math.BigDecimal

internal class FixedAmounts(
    val firstAmount: BigDecimal = BigDecimal.ZERO,
    val secondAmount: BigDecimal = BigDecimal.ZERO,
    val thirdAmount: BigDecimal = BigDecimal.ZERO
) {
    /**
     * The hash uses the same three fields as equals, folded in with multiplier 31, so equal
     * objects hash the same.
     */
    override fun hashCode(): Int = (31 * firstAmount.hashCode() + secondAmount.hashCode()) * 31 + thirdAmount.hashCode()

    override fun toString(): String = "FixedAmounts(firstAmount=$firstAmount, " +
        "secondAmount=$secondAmount, thirdAmount=$thirdAmount)"

    /**
     * BigDecimal equality also compares scale, so amounts of 1.0 and 1.00 make two FixedAmounts
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedAmounts) return false

        if (firstAmount != other.firstAmount) return false
        if (secondAmount != other.secondAmount) return false
        if (thirdAmount != other.thirdAmount) return false

        return true
    }
}
