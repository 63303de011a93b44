/*
 * Builds a currency DecimalFormat for a Currency, taking language and country from its locale
 * string split on underscores. If that string has fewer than two parts, it falls back to the
 * device's default locale. Both paths apply the same settings, so the two apply blocks must be
 * changed together.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.formatters

import com.google.android.gms.internal.mlkit_vision_common.F
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.credits.ui_components.components.models.others.Currency
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

internal object CurrencyFormatter2 {

    fun createCurrencyFormat(currency: Currency): DecimalFormat {
        return try {
            val locales = currency.locale.split("_")
            val locale = Locale(locales[0], locales[1])
            (NumberFormat.getCurrencyInstance(locale) as DecimalFormat).apply {
                // DOWN truncates toward zero, so 12.349 with two decimal places shows as 12.34,
                // not 12.35. With a minimum of zero digits, 5.00 shows as 5.
                roundingMode = RoundingMode.DOWN
                minimumFractionDigits = 0
                maximumFractionDigits = currency.decimalPlaces
                isDecimalSeparatorAlwaysShown = false
            }
        } catch (e: IndexOutOfBoundsException) {
            // Reached when the locale string has no underscore, for example "es", because
            // locales[1] is then out of range.
            Log.c(F.d(this))
            val locale = Locale.getDefault()
            (NumberFormat.getCurrencyInstance(locale) as DecimalFormat).apply {
                roundingMode = RoundingMode.DOWN
                minimumFractionDigits = 0
                maximumFractionDigits = currency.decimalPlaces
                isDecimalSeparatorAlwaysShown = false
            }
        }
    }
}
