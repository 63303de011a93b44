/*
 * Marks each "$ " amount in the wrapped text with an andes money span in the chosen currency; null
 * text gives null.
 */
package com.quanerex.android.dami_ui_components.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.utils.toAndesSpan

class PriceFormatter2(
    private val text: String?,
    private val customCurrency: AndesMoneyAmountCurrency = AndesMoneyAmountCurrency.ARS,
    private val customCountry: AndesCountry = AndesCountry.AR
) {
    /**
     * Format the amounts in a string.
     *
     * It use the andes formatter to format the prices.
     */
    fun formatAmounts(): SpannableStringBuilder? {
        return text?.let {
            // Matches "$ ", one to three digits, any number of one-character-plus-three-digit
            // groups, and an optional comma with one or two digits.
            val regex = Regex("\\$ (\\d{1,3}(.\\d{3})*(,\\d{1,2})?)")
            val spannableString = SpannableStringBuilder(text)
            val result = regex.findAll(spannableString)
            result.forEach { matchResult ->
                val start: Int = matchResult.range.first
                // range.last is inclusive and the setSpan end is exclusive: in "Pagas $ 1.234,56
                // hoy" the match is 6..15, so the span runs from 6 to 16.
                val end: Int = matchResult.range.last + 1
                spannableString.setSpan(getAndesSpan(matchResult.value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableString
        }
    }
    private fun getAndesSpan(toFormat: String) = toFormat.toAndesSpan(currency = customCurrency) { textSize = 12f }
}
