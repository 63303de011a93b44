/*
 * Turns a word into its accessible spoken form. Words that the formatter's number format can't
 * parse come back unchanged, while parsed numbers are reformatted and cut to their integer digits.
 * A decimal part, when present, is joined to those digits with the localized "with" string.
 */
package com.quanerex.android.seller_home_section.seller_metrics.utils

import com.quanerex.android.seller_home_section.seller_metrics.SellerMetricsStrings

internal class ParseAmountsFunction(
    private val formatter: A11yFormatter
) : (String) -> CharSequence {

    override fun invoke(word: String): CharSequence {
        // A thrown parse error and a null parse result are treated alike and both return the word
        // as it is.
        val doubleNumber = try {
            formatter.numberFormat.parse(word)?.toDouble()
        } catch (ex: Exception) {
            null
        }

        return if (doubleNumber == null) {
            word
        } else {
            // For example, with '.' as the grouping separator and ',' as the decimal one,
            // "1.234,5" splits on ',' to "1.234" and then drops '.' to give "1234".
            val formattedDoubleNumber = formatter.numberFormat.format(doubleNumber)

            // Integer part, without grouping separators
            val preDecimal = formattedDoubleNumber
                .split(formatter.separators.decimal)
                .first()
                .replace(formatter.separators.grouping.toString(), "")

            val rawDecimalStr = String.format("", doubleNumber % 1)
            val decimal = rawDecimalStr.replace("0.", "")
            val decimalStr = decimal.ifEmpty { "" }

            val withSeparator =
                formatter.context.resources.getString(SellerMetricsStrings.seller_home_section_seller_metrics_with)

            if (decimalStr.isNotEmpty()) "$preDecimal $withSeparator $decimalStr" else preDecimal
        }
    }
}
