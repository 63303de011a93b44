/*
 * Turns amount text into BigDecimal values and formats BigDecimal values back into text, using the
 * separators of the current site's currency from CurrencyFormatter2. normalizeDecimalInput and
 * insertDecimalPoint work together to rebuild typed digits into a number with a fixed count of
 * decimals. Input that cannot be parsed gives zero, not an exception.
 */
package com.mercadopago.payment.flow.fcu.helpers

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object AmountParser {

    fun parseAmount(text: String): BigDecimal {
        // Primero intentar parsear directamente (formato estándar)
        val direct = text.toBigDecimalOrNull()
        // Text that BigDecimal already accepts, such as "1234.50", returns here. Only other text
        // is cleaned using the site's currency format.
        if (direct != null) return direct

        // Si falla, usar el formato de CurrencyFormatter2
        val countryCode = AuthenticationFacade.getSiteId()
        val currencyFormat = countryCode?.let { CurrencyFormatter2.currencies[it] }

        // If there is no site id, or no format for that site, the result is zero.
        if (currencyFormat == null) {
            return BigDecimal.ZERO
        }

        // Limpiar el texto usando los separadores de CurrencyFormatter2
        var clean = text
            .replace(currencyFormat.symbol, "") // Remover símbolo
            .replace(currencyFormat.thousandsSeparator.toString(), "") // Remover separador de miles
            .replace(currencyFormat.decimalSeparator.toString(), ".") // Convertir separador decimal
            .trim()

        // Validar que no tenga múltiples puntos
        if (clean.isEmpty() || clean.lastIndexOf('.') != clean.indexOf('.')) {
            // Reached when cleaning leaves nothing, or leaves more than one point, as when the
            // text has more than one decimal separator.
            return BigDecimal.ZERO
        }

        return try {
            BigDecimal(clean)
        } catch (e: NumberFormatException) {
            BigDecimal.ZERO
        }
    }

    fun parseAmountWithSeparator(text: String, decimalSeparator: Char): BigDecimal {
        val clean = if (text.contains(decimalSeparator)) {
            removeSeparator(text, decimalSeparator)
        } else {
            text
        }

        // The separator is removed, not converted, so "12,50" with ',' parses as 1250.
        return clean!!.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    fun normalizeDecimalInput(
        value: String,
        decimalSeparator: Char,
        decimalLength: Int
    ): String {
        return if (value.contains(decimalSeparator)) {
            val clean = removeSeparator(value, decimalSeparator)

            // Demasiado corto: se reprocesa sin separador para completar con ceros
            if (value.length < decimalLength + 2) {
                // Short input is retried without the separator so it gets padded: "1,5" with two
                // decimals becomes "15", then "015", then "0,15".
                return normalizeDecimalInput(clean, decimalSeparator, decimalLength)
            }
            // A leading zero is dropped before the digits shift: "0,123" becomes "0123", then
            // "123", then "1,23".
            if (value.first().equals('0')) {
                insertDecimalPoint(clean.substring(1, clean.length), decimalSeparator, decimalLength)
            } else {
                insertDecimalPoint(clean, decimalSeparator, decimalLength)
            }
        } else {
            val minLength = decimalLength + 1
            if (value.length < minLength) {
                insertDecimalPoint(value.padStart(minLength, '0'), decimalSeparator, decimalLength)
            } else {
                insertDecimalPoint(value, decimalSeparator, decimalLength)
            }
        }
    }

    /**
     * Only the grouping separator comes from the site's currency. The pattern and decimal symbol
     * are those of a default DecimalFormat. The result is null when the site has no currency
     * format.
     */
    fun formatAmount(value: BigDecimal): String? {

        val countryCode = AuthenticationFacade.getSiteId()
        val currencyFormat = CurrencyFormatter2.currencies.get(countryCode)

        return currencyFormat?.let {
            val symbols = DecimalFormatSymbols()
            symbols.groupingSeparator = currencyFormat.thousandsSeparator
            val decimalFormat = DecimalFormat()
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.format(value)
        }
    }

    fun removeSeparator(value: String, separator: Char): String {
        return value.replace(separator.toString(), "")
    }

    /**
     * The last decimalLength characters become the fraction: "12345" with 2 gives "123,45".
     * Shorter input gets a zero prepended: "5" with 2 gives "0,05".
     */
    fun insertDecimalPoint(value: String, decimalSeparator: Char, decimalLength: Int): String {
        val index = value.length - decimalLength

        val (entero, decimal) = if (index >= 0) {
            val entero = value.substring(0, index)
            val decimal = value.substring(index, value.length)
            entero to decimal
        } else {
            val decimal = "0" + value
            "0" to decimal
        }

        return "$entero$decimalSeparator$decimal"
    }
}
