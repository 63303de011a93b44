package com.quanerex.android.mp3.components.amount.crypto

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * @property integer Integer value of the currency amount passed as string.
 * @property decimal Decimal value of the currency amount passed as string.
 * @property decimalSeparator Decimal separator character. Default value is ','.
 * @property thousandSeparator Thousands separator character. Default value is '.'.
 * @property currencyIso ISO code of the currency. Example: "USDT".
 * @property currencySymbol Symbol of the currency. Example: "$".
 * @property maxDecimals Maximum number of decimals to show. Default value is 2.
 * @property sign The sign of the amount.
 * @property size The size of the amount to be displayed.
 * @property currencyName Name of the currency. Example: "dólar".
 * @property currencyPluralName Plural name of the currency. Example: "dólares".
 * @property decimalName Name of the decimal. Example: "centavo".
 * @property decimalPluralName Plural name of the decimal. Example: "centavos".
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiCustomCryptoAmountProperties(
    val integer: String,
    val decimal: String,
    val decimalSeparator: Char = DEFAULT_DECIMAL_SEPARATOR,
    val thousandSeparator: Char = DEFAULT_THOUSANDS_SEPARATOR,
    val currencyIso: String,
    val currencySymbol: String,
    val maxDecimals: Int = 2,
    val sign: FujiAmountSign = FujiAmountSign.NONE,
    val size: FujiAmountSize = FujiAmountSize.SIZE_16,
    val currencyName: String,
    val currencyPluralName: String,
    val decimalName: String,
    val decimalPluralName: String,
    val status: FujiCryptoAmountStatus = FujiCryptoAmountStatus.DEFAULT
) : FujiCryptoAmountData {

    /**
     * These constants supply the constructor defaults for decimalSeparator and thousandSeparator,
     * so changing either one changes every instance created without passing that separator
     * explicitly.
     */
    companion object {
        /**
         * This default decimal separator is a comma, the inverse of the common English-locale
         * convention.
         */
        const val DEFAULT_DECIMAL_SEPARATOR = ','
        /**
         * This default thousands separator is a period, which pairs with the comma default so the
         * two separators never coincide unless overridden.
         */
        const val DEFAULT_THOUSANDS_SEPARATOR = '.'
    }
}
