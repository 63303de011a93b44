/*
 * Describes a currency by ISO code, display text, description resource ids, symbol, decimal
 * places, icon and crypto flag, and predefines shared instances for fiat and crypto codes.
 * Equality and hashing are written out by hand over all ten properties, private ones included, so
 * instances compare by full content. Unspecified holds every default and is the value that style
 * merging compares against to decide whether a currency was given.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Every property has a default, so Currency() builds the same content as Unspecified and equals
 * it; the private properties can't be read from outside but still take part in equals and
 * hashCode.
 */
data class Currency(
    val isoValue: String = Currency.EMPTY_STRING,
    private val description: String = Currency.EMPTY_STRING,
    private val singularDescriptionIdRes: Int = DEFAULT_VALUE_DESCRIPTION_ID_RES,
    private val pluralDescriptionIdRes: Int = DEFAULT_VALUE_DESCRIPTION_ID_RES,
    private val decimalSingularDescriptionIdRes: Int = DEFAULT_VALUE_DESCRIPTION_ID_RES,
    private val decimalPluralDescriptionIdRes: Int = DEFAULT_VALUE_DESCRIPTION_ID_RES,
    val symbol: String = Currency.EMPTY_STRING,
    val decimalPlaces: Int = DEFAULT_VALUE_MAX_DECIMALS,
    private val icon: ImageVector? = null,
    private val isCrypto: Boolean? = null,
) {
    /**
     * Returns true on identity and false for any non-Currency, then compares field by field and
     * stops at the first mismatch. Nullable isCrypto is compared as is, so null and false differ:
     * a Currency built with BRL's code, description, symbol and decimals but no isCrypto is not
     * equal to BRL.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false
        if (isoValue != other.isoValue) return false
        if (decimalPlaces != other.decimalPlaces) return false
        if (description != other.description) return false
        if (symbol != other.symbol) return false
        if (singularDescriptionIdRes != other.singularDescriptionIdRes) return false
        if (pluralDescriptionIdRes != other.pluralDescriptionIdRes) return false
        if (decimalSingularDescriptionIdRes != other.decimalSingularDescriptionIdRes) return false
        if (decimalPluralDescriptionIdRes != other.decimalPluralDescriptionIdRes) return false
        if (icon != other.icon) return false
        if (isCrypto != other.isCrypto) return false
        return true
    }

    /**
     * Folds the same ten fields as equals with the multiply-by-31 scheme, so equal instances give
     * equal hashes; Int arithmetic wraps on overflow without error.
     */
    override fun hashCode(): Int {
        var result = isoValue.hashCode()
        // Int properties are added as is, so a code hashing to h yields 31 * h + 2 for a
        // two-decimal currency such as BRL, and 31 * h - 1 when decimalPlaces keeps its default.
        result = 31 * result + decimalPlaces
        result = 31 * result + description.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + singularDescriptionIdRes
        result = 31 * result + pluralDescriptionIdRes
        result = 31 * result + decimalSingularDescriptionIdRes
        result = 31 * result + decimalPluralDescriptionIdRes
        // A null icon or isCrypto contributes 0, the same as a value whose own hash is 0.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (isCrypto?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val EMPTY_STRING = ""
        /**
         * -1 is what decimalPlaces and the four description ids hold when not passed; every
         * predefined currency passes decimalPlaces of 0 or more and none passes description ids,
         * so all of them keep -1 for the ids.
         */
        const val DEFAULT_VALUE_MAX_DECIMALS = -1
        const val DEFAULT_VALUE_DESCRIPTION_ID_RES = -1

        const val DEFAULT_VALUE_IS_CRYPTO = false

        /**
         * Built from defaults only, so any Currency left at defaults equals this instance;
         * mergeStyles treats a parameter currency equal to it as absent and takes the custom
         * style's currency.
         */
        val Unspecified = Currency()
        /**
         * Predefined instances set only code, description, symbol, decimal places and isCrypto,
         * leaving icon null. Symbols repeat across codes, such as $ for UYU, CLP, MXN and others,
         * £ for GBP and EGP, ¥ for CNY and JPY, kr for DKK and SEK, so symbol alone does not
         * identify a currency.
         */
        val BRL = Currency(isoValue = "BRL", description = "Real", symbol = "R$", decimalPlaces = 2, isCrypto = false)
        val UYU = Currency(isoValue = "UYU", description = "Peso Uruguayo", symbol = "$", decimalPlaces = 2, isCrypto = false)
        /**
         * CLP, PYG and JPY use 0 decimal places, JOD uses 3, the crypto entries 8, and the rest 2.
         */
        val CLP = Currency(isoValue = "CLP", description = "Peso Chileno", symbol = "$", decimalPlaces = 0, isCrypto = false)
        val MXN = Currency(isoValue = "MXN", description = "Peso Mexicano", symbol = "$", decimalPlaces = 2, isCrypto = false)
        val DOP = Currency(isoValue = "DOP", description = "Peso Dominicano", symbol = "$", decimalPlaces = 2, isCrypto = false)
        val PAB = Currency(isoValue = "PAB", description = "Balboa", symbol = "B/.", decimalPlaces = 2, isCrypto = false)
        val COP = Currency(isoValue = "COP", description = "Peso Colombiano", symbol = "$", decimalPlaces = 2, isCrypto = false)
        val VES = Currency(isoValue = "VES", description = "Bolivar soberano", symbol = "Bs.", decimalPlaces = 2, isCrypto = false)
        val VEF = Currency(isoValue = "VEF", description = "Bolivar fuerte", symbol = "Bs.", decimalPlaces = 2, isCrypto = false)
        val PEN = Currency(isoValue = "PEN", description = "Soles", symbol = "S/", decimalPlaces = 2, isCrypto = false)
        val CRC = Currency(isoValue = "CRC", description = "Colones", symbol = "\u00a2", decimalPlaces = 2, isCrypto = false)
        val ARS = Currency(isoValue = "ARS", description = "Peso Argentino", symbol = "$", decimalPlaces = 2, isCrypto = false)
        val CLF = Currency(isoValue = "CLF", description = "Unidad de Fomento", symbol = "UF", decimalPlaces = 2, isCrypto = false)
        val BOB = Currency(isoValue = "BOB", description = "Boliviano", symbol = "Bs", decimalPlaces = 2, isCrypto = false)
        val PYG = Currency(isoValue = "PYG", description = "Guaraní", symbol = "\u20b2", decimalPlaces = 0, isCrypto = false)
        val GTQ = Currency(isoValue = "GTQ", description = "Quetzal Guatemalteco", symbol = "Q", decimalPlaces = 2, isCrypto = false)
        val HNL = Currency(isoValue = "HNL", description = "Lempira", symbol = "L", decimalPlaces = 2, isCrypto = false)
        val NIO = Currency(isoValue = "NIO", description = "Córdoba", symbol = "C$", decimalPlaces = 2, isCrypto = false)

        val EUR = Currency(isoValue = "EUR", description = "Euros", symbol = "\u20ac", decimalPlaces = 2, isCrypto = false)
        /**
         * CUC passes no description, so it keeps the empty default, as the crypto entries below
         * do.
         */
        val CUC = Currency(isoValue = "CUC", symbol = "$", decimalPlaces = 2, isCrypto = false)

        val USD = Currency(isoValue = "USD", description = "Dolar", symbol = "US$", decimalPlaces = 2, isCrypto = false)

        /**
         * Crypto entries use the code as symbol and set isCrypto to true.
         */
        val BTC = Currency(isoValue = "BTC", symbol = "BTC", decimalPlaces = 8, isCrypto = true)
        val ETH = Currency(isoValue = "ETH", symbol = "ETH", decimalPlaces = 8, isCrypto = true)
        val MCN = Currency(isoValue = "MCN", symbol = "MCN", decimalPlaces = 8, isCrypto = true)
        val USDP = Currency(isoValue = "USDP", symbol = "USDP", decimalPlaces = 8, isCrypto = true)

        val GBP = Currency(isoValue = "GBP", description = "British Pound", symbol = "£", decimalPlaces = 2, isCrypto = false)
        val CHF = Currency(isoValue = "CHF", description = "Swiss Franc", symbol = "CHF", decimalPlaces = 2, isCrypto = false)
        val CZK = Currency(isoValue = "CZK", description = "Czech Koruna", symbol = "Kč", decimalPlaces = 2, isCrypto = false)
        val DKK = Currency(isoValue = "DKK", description = "Danish Krone", symbol = "kr", decimalPlaces = 2, isCrypto = false)
        val HUF = Currency(isoValue = "HUF", description = "Hungarian Forint", symbol = "Ft", decimalPlaces = 2, isCrypto = false)
        val PLN = Currency(isoValue = "PLN", description = "Polish Zloty", symbol = "zł", decimalPlaces = 2, isCrypto = false)
        val SEK = Currency(isoValue = "SEK", description = "Swedish Krona", symbol = "kr", decimalPlaces = 2, isCrypto = false)
        val UAH = Currency(isoValue = "UAH", description = "Ukrainian Hryvnia", symbol = "₴", decimalPlaces = 2, isCrypto = false)
        val CNY = Currency(isoValue = "CNY", description = "Chinese Yuan", symbol = "¥", decimalPlaces = 2, isCrypto = false)
        val JPY = Currency(isoValue = "JPY", description = "Japanese Yen", symbol = "¥", decimalPlaces = 0, isCrypto = false)
        val THB = Currency(isoValue = "THB", description = "Thai Baht", symbol = "฿", decimalPlaces = 2, isCrypto = false)
        val AED = Currency(isoValue = "AED", description = "UAE Dirham", symbol = "د.إ", decimalPlaces = 2, isCrypto = false)
        val JOD = Currency(isoValue = "JOD", description = "Jordanian Dinar", symbol = "د.ا", decimalPlaces = 3, isCrypto = false)
        val QAR = Currency(isoValue = "QAR", description = "Qatari Riyal", symbol = "\ufdfc", decimalPlaces = 2, isCrypto = false)
        val TRY = Currency(isoValue = "TRY", description = "Turkish Lira", symbol = "₺", decimalPlaces = 2, isCrypto = false)
        val EGP = Currency(isoValue = "EGP", description = "Egyptian Pound", symbol = "£", decimalPlaces = 2, isCrypto = false)
    }
}
