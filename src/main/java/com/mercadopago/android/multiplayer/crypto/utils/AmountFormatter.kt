/*
 * Converts amounts between Doubles and display strings using a Currency's separators, digit limit
 * and decimal limit. formatAmountForCurrency rounds a Double to the currency's decimals and passes
 * the text to formatDecimalAmount for grouping. formatCapAmount groups a Cap amount with its own
 * loop, and the placeholder fillers insert that result into message text. parseAmount and
 * parseFormattedAmount undo the formatting, and the object holds no state.
 */
package com.mercadopago.android.multiplayer.crypto.utils

import com.mercadopago.android.multiplayer.commons.extensions.formatThousands
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.AmountPickerResponse
import com.mercadopago.android.multiplayer.crypto.dto.amountpicker.Currency
import com.mercadopago.android.multiplayer.crypto.dto.exchangerate.Cap
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.StringTokenizer

internal object AmountFormatter {
    /**
     * Only the text before the first decimal separator is grouped, and only the text between the
     * first and second separator is kept, so "1,2,3" with a comma separator keeps "1" and "2".
     */
    fun formatDecimalAmount(amount: String, currency: Currency): String {
        val parts = amount.split(currency.decimalSeparator)
        val intPart = if (parts.size > 0) parts[0] else "0"
        val decPart = if (parts.size > 1) parts[1] else ""
        val intFormatted = intPart.formatThousands(currency.thousandSeparator)
        return if (decPart.isNotEmpty()) "$intFormatted${currency.decimalSeparator}$decPart" else intFormatted
    }

    fun formatCapAmount(cap: Cap, currency: Currency): String {
        var caAmountString = cap.amount.toString()
        val maxDecimals = currency.maximumDecimals
        // Double.toString uses scientific notation for very large or tiny values, such as
        // 1.2345678E7, so these are rewritten as plain digits with a dot and at most
        // maximumDecimals decimals; with two decimals that gives "12345678".
        if (caAmountString.contains("E")) {
            val dFormat = "#.${"#".repeat(maxDecimals)}"
            caAmountString = DecimalFormat(dFormat, DecimalFormatSymbols(Locale.US)).format(cap.amount)
        }
        var intPart = caAmountString
        var decPart = ""
        // The split is on a dot, not the currency separator, because both Double.toString and the
        // US DecimalFormat write a dot.
        val tokenizer = StringTokenizer(caAmountString, ".")
        if (tokenizer.countTokens() > 1) {
            intPart = tokenizer.nextToken()
            decPart = tokenizer.nextToken()
            // Each limit changes a part by at most one character; for 1500.5 with two decimals the
            // fraction "5" becomes "50".
            if (intPart.length > currency.maximumDigits) {
                intPart = intPart.dropLast(1)
            }
            if (decPart.length > currency.maximumDecimals) {
                decPart = decPart.dropLast(1)
            }
            if (decPart.length < currency.maximumDecimals) {
                decPart += "0"
            }
        } else if (intPart.length > currency.maximumDigits && !intPart.endsWith(currency.decimalSeparator)) {
            intPart = intPart.dropLast(1)
        }
        var intFormatted = ""
        var index = intPart.length - 1
        var posCount = 0
        if (intPart[intPart.length - 1] == currency.decimalSeparator[0]) {
            index = intPart.length - 2
            intFormatted = currency.decimalSeparator
        }
        // Walks the integer digits from right to left and puts the thousand separator before every
        // third digit, so "1500" becomes "1.500", and with a comma decimal separator the result is
        // "1.500,50". A trailing decimal separator, checked above, stays at the end.
        while (index >= 0) {
            if (posCount == 3) {
                intFormatted = currency.thousandSeparator + intFormatted
                posCount = 0
            }
            intFormatted = intPart[index] + intFormatted
            posCount++
            index--
        }
        if (decPart.isNotEmpty()) {
            intFormatted = "$intFormatted${currency.decimalSeparator}$decPart"
        }
        return intFormatted
    }

    /**
     * Returns the amount of the first cap whose currencyId matches exactly, or null for an empty
     * list or no match.
     */
    fun findCapAmount(currencyName: String, caps: List<Cap>): Double? {
        for (cap in caps) {
            if (cap.currencyId == currencyName) {
                return cap.amount
            }
        }
        return null
    }

    fun selectCurrencyId(isCrypto: Boolean, amountPickerResponse: AmountPickerResponse): String {
        return if (isCrypto) {
            amountPickerResponse.localReferenceCurrency.currencyId
        } else {
            amountPickerResponse.currency.currencyId
        }
    }

    fun parseAmount(amountText: String, thousandSeparator: String, decimalSeparator: String): Double {
        return if (amountText.isEmpty()) {
            0.0
        } else {
            var formattedText = amountText
            if (formattedText.endsWith(thousandSeparator) || formattedText.endsWith(decimalSeparator)) {
                formattedText = formattedText.dropLast(1) // remove a trailing separator
            }
            // Thousand separators are removed before the decimal separator becomes a dot, so with
            // "." thousands and "," decimals, "1.234,5" gives 1234.5 and the new dot is not
            // stripped. Text that still fails to parse yields 0.0.
            formattedText
                    .replace(thousandSeparator, "")
                    .replace(decimalSeparator, ".")
                    .toDoubleOrNull() ?: 0.0
        }
    }

    /**
     * Null text gives an empty string; otherwise every {currency_symbol} and {cap_amount} token is
     * replaced, with the amount taken from formatCapAmount.
     */
    fun fillCapPlaceholders(currency: Currency, text: String?, cap: Cap): String {
        return if (text != null) {
            val formattedAmount = formatCapAmount(cap, currency)
            text
                    .replace("{currency_symbol}", currency.currencySymbol)
                    .replace("{cap_amount}", formattedAmount)
        } else {
            return ""
        }
    }
    /**
     * Returns the same result as fillCapPlaceholders for the same arguments.
     */
    fun fillCapPlaceholdersAlt(currency: Currency, text: String?, cap: Cap): String {
        return if (text != null) {
            val formattedAmount = formatCapAmount(cap, currency)
            text
                    .replace("{currency_symbol}", currency.currencySymbol)
                    .replace("{cap_amount}", formattedAmount)
        } else {
            return ""
        }
    }

    fun parseFormattedAmount(amountText: String, currency: Currency): Double {
        return amountText
                .replace(currency.thousandSeparator, "")
                .replace(currency.decimalSeparator, ".")
                .toDouble()
    }

    fun formatAmountForCurrency(amount: Double, currency: Currency): String {
        // Formats with the currency's decimals and separators
        val decimals = currency.maximumDecimals
        val formatString = "%." + decimals + "f"
        // Locale.ENGLISH gives a dot decimal point and no grouping, so only the point is replaced:
        // 1234.567 with two decimals and a comma separator becomes "1234,57", and zero decimals
        // produce no point.
        val formatted = String.format(Locale.ENGLISH, formatString, amount)
                .replace(".", currency.decimalSeparator)
        // Apply thousands separator
        return formatDecimalAmount(formatted, currency)
    }




}
