package com.mercadopago.android.point_ui.commons

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

@Parcelize
@Suppress("unused", "MagicNumber")
data class Currency(
    var id: String? = null,
    var description: String? = null,
    var symbol: String? = null,
    var decimalPlaces: Int = 0,
    var decimalSeparator: Char = ',',
    var thousandsSeparator: Char = '.',
    private val decimalFormatSymbols: DecimalFormatSymbols = DecimalFormatSymbols(),
    private val decimalFormat: DecimalFormat = DecimalFormat()
) : Parcelable {

    /**
     * format of this currency, prefixed with the symbol when [showCurrencySymbol] is true and a symbol is set
     * @param amount formatted with this currency
     */
    fun formatNumber(amount: BigDecimal, showCurrencySymbol: Boolean = true): String {
        // Both format methods share and mutate these format objects, so every setting this method
        // relies on is reassigned on each call.
        decimalFormatSymbols.decimalSeparator = decimalSeparator
        decimalFormatSymbols.groupingSeparator = thousandsSeparator
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        decimalFormat.minimumFractionDigits = decimalPlaces
        decimalFormat.maximumFractionDigits = decimalPlaces
        // This truncates rather than rounds: with decimalPlaces 2, 10.999 formats as 10,99.
        decimalFormat.roundingMode = RoundingMode.DOWN
        return if (symbol.isNullOrEmpty() || !showCurrencySymbol) {
            decimalFormat.format(amount)
        } else {
            // For example, ARS with 1234.5 gives "$ 1.234,50".
            symbol?.let { "$it ${decimalFormat.format(amount)}" }.orEmpty()
        }
    }

    /**
     * format of this currency without symbol
     * @param number formatted with this currency
     * @param shouldForceHideDecimals when this param is true the fraction digits are fixed to [decimalPlaces]
     */
    fun formatNumberWithoutDecimal(number: BigDecimal?, shouldForceHideDecimals: Boolean = false): String {
        // The decimal separator keeps whatever the last formatNumber call or the default locale
        // left. So do the fraction digits, unless shouldForceHideDecimals is true.
        decimalFormatSymbols.groupingSeparator = thousandsSeparator
        decimalFormat.decimalFormatSymbols = decimalFormatSymbols
        if (shouldForceHideDecimals) {
            decimalFormat.minimumFractionDigits = decimalPlaces
            decimalFormat.maximumFractionDigits = decimalPlaces
        }
        // A null number makes DecimalFormat.format throw IllegalArgumentException.
        return decimalFormat.format(number)
    }

}
