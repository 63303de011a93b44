/*
 * Removes the first space, shrinks the currency symbol with a ScaledTextSpan, then hands the same
 * builder to CentsSuperscriptStyle for the cents. The span runs from the symbol's index to
 * currencySymbol.length, so it covers the symbol only when the symbol starts the text, as in "$
 * 12,50" becoming "$12,50".
 */
package com.quanerex.android.instore.view.amountview.style

import android.text.Spannable
import android.text.SpannableStringBuilder

@SuppressWarnings("MagicNumber")
internal object CurrencySymbolStyle : AmountStyle {
    override fun applyStyle(
        formattedMoney: SpannableStringBuilder,
        currencySymbol: String,
        decimalSeparator: Char,
        centsLength: Int
    ): SpannableStringBuilder = formattedMoney.apply {
        if (contains(" "))
            delete(indexOf(" "), indexOf(" ") + 1)

        setSpan(
            ScaledTextSpan(3f, 0.35f),
            indexOf(currencySymbol),
            currencySymbol.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        CentsSuperscriptStyle.applyStyle(formattedMoney, currencySymbol, decimalSeparator, centsLength)
    }
}
