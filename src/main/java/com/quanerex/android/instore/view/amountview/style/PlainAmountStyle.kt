/*
 * Returns the given builder untouched, ignoring symbol, separator and cents length, so the amount
 * shows exactly as formatted.
 */
package com.quanerex.android.instore.view.amountview.style

import android.text.SpannableStringBuilder

internal object PlainAmountStyle : AmountStyle {
    override fun applyStyle(
        formattedMoney: SpannableStringBuilder,
        currencySymbol: String,
        decimalSeparator: Char,
        centsLength: Int
    ): SpannableStringBuilder = formattedMoney
}
