package com.quanerex.android.instore.view.moneyamounteditcomponent.normalizer

import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import com.quanerex.android.instore.commons.normalizer.Normalizer2

internal class SingleDecimalPointNormalizer(private val currency: Currency): Normalizer2 {

    override fun normalize(input: String): String {
        var text = input

        // Only a trailing dot is handled; dots elsewhere pass through unchanged.
        if (text.endsWith('.')) {
            val numberOfDecimalPoints = text.fold(0) { acc: Int, c: Char ->
                if (c == '.') acc + 1 else acc
            }

            // A trailing extra dot is dropped, e.g. "1.5." becomes "1.5".
            text = if (numberOfDecimalPoints > 1) { // When there is more than 1 decimal point, remove the last character.
                text.substring(0, text.length - 1)
            } else { // When there is 1 decimal point, replace the last character with it.

                // Currencies with no decimal places drop the lone trailing dot, so "12." becomes
                // "12".
                val lastCharReplacement = if (currency.decimalPlaces == 0) {
                    ""
                } else {
                    "."
                }

                text.substring(0, text.length - 1) + lastCharReplacement
            }
        }

        return text
    }
}
