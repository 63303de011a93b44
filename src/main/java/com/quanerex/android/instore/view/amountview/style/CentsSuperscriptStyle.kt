/*
 * Removes the first decimal separator and shrinks the last centsLength characters with a
 * ScaledTextSpan, so cents render small and raised right after the units. For example "12,50" with
 * centsLength 2 becomes "1250" with the span over "50". With centsLength of zero or less the
 * builder is returned untouched.
 */
package com.quanerex.android.instore.view.amountview.style

import android.text.Spannable
import android.text.SpannableStringBuilder

@SuppressWarnings("MagicNumber")
internal object CentsSuperscriptStyle : AmountStyle {
    override fun applyStyle(
        formattedMoney: SpannableStringBuilder,
        currencySymbol: String,
        decimalSeparator: Char,
        centsLength: Int
    ): SpannableStringBuilder = formattedMoney.run {
        if (centsLength > 0) {
            delete(indexOf(decimalSeparator), indexOf(decimalSeparator) + 1)
            setSpan(
                ScaledTextSpan(3f, 0.35f),
                length - centsLength,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return@run this
    }
}
