/*
 * Builds locale-aware currency formatting from a Currency. Its locale string is split into
 * language and country, and the resulting Locale selects a currency DecimalFormat whose fraction
 * digits come from the currency's decimal places.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.formatters

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.credits.ui_components.components.models.others.Currency
import com.quanerex.android.credits.ui_components.components.utils.TAG
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Utils for currencies
 */
object FormatUtils {

    const val COMMA_ZERO = ",0"
    const val DOT_ZERO = ".0"
    const val COMMA = ','
    const val DOT = '.'
    private val LOCALE_DELIMITER_REGEX = Regex("[_-]")

    /**
     * Gets current locale from [currency]
     * @param currency [Currency]
     */
    fun getLocale(currency: Currency): Locale {
        return try {
            // Splits on underscore or hyphen, so "en-US" gives Locale("en", "US"). A one-part
            // string such as "en" throws, and the code falls back to the device default.
            LOCALE_DELIMITER_REGEX.split(currency.locale, limit = 0).let {
                Locale(it[0], it[1])
            }
        } catch (ex: IndexOutOfBoundsException) {
            Log.e(TAG, "${ex.message}, wrong currency format")
            Locale.getDefault()
        }
    }

    /**
     * Creates a decimal format for a currency using formatter
     * @param currency currency model
     * @return Decimal format
     */
    fun getNumberFormatForCurrency(currency: Currency): DecimalFormat {
        return (NumberFormat.getCurrencyInstance(getLocale(currency)) as DecimalFormat).apply {
            // DOWN truncates extra digits, and a zero minimum hides decimals on whole values: with
            // two places, 12.349 shows as 12.34 and 12.0 as 12.
            roundingMode = RoundingMode.DOWN
            minimumFractionDigits = 0
            maximumFractionDigits = currency.decimalPlaces
            isDecimalSeparatorAlwaysShown = false
        }
    }
}
