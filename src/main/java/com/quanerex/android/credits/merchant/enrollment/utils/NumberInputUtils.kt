/*
 * Formats amounts as currency text and returns ISO currency codes, both through a currency
 * NumberFormat built from the locale string in a Currency, with its decimal places fixing both
 * minimum and maximum fraction digits.
 */
package com.quanerex.android.credits.merchant.enrollment.utils

import android.text.TextUtils
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.credits.merchant.enrollment.model.entities.Currency
import java.text.NumberFormat
import java.util.Locale

object NumberInputUtils {

    const val DECIMAL_FORMAT = "%.2f"

    private fun getLocale(currency: Currency): Locale {
        val localeArray = TextUtils.split(currency.locale, "_")
        // Splits at underscores, so "es_AR" gives Locale("es", "AR") and extra parts are ignored;
        // fewer than two parts logs an error and uses the device default locale.
        return if (localeArray.size >= 2) {
            Locale(localeArray[0], localeArray[1])
        } else {
            Log.e("NumberInputUtils", "Wrong currency format.")
            Locale.getDefault()
        }
    }

    private fun getNumberFormat(currency: Currency): NumberFormat =
        NumberFormat.getCurrencyInstance(getLocale(currency)).apply {
            minimumFractionDigits = currency.decimalPlaces
            maximumFractionDigits = currency.decimalPlaces
        }

    fun formatNumberWithCurrency(value: Number, currency: Currency): String =
        getNumberFormat(currency).format(value)

    fun getCountryCodeFromCurrency(currency: Currency): String =
        NumberFormat.getCurrencyInstance(getLocale(currency)).currency!!.currencyCode

    fun getCountryCodeFromCurrency(locale: String): String =
        getCountryCodeFromCurrency(Currency(locale, 0))
}
