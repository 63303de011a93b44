/*
 * Maps a digit-only size like "24" to AndesMoneyAmountSize via "size_24"; null or any non-digit
 * character yields SIZE_12.
 */
package com.quanerex.android.credits.merchant.enrollment.utils

import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize

internal object AndesMoneyAmountUtils {

    fun getAndesSizeFromSize(size: String?): AndesMoneyAmountSize =
        if (size == null || size.all { it.isDigit() }.not()) {
            AndesMoneyAmountSize.SIZE_12
        } else {
            AndesMoneyAmountSize.from("size_$size")
        }
}
