/*
 * Picks number symbols by the currency's decimal separator: '.' gives English symbols, any other
 * separator Italian ones.
 */
package com.quanerex.android.instore.framework.ui.utils.formatter

import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CurrencyFormatter2 {

    /**
     * With "#,###.##", 1234.5 formats as "1,234.5" with English symbols and "1.234,5" with Italian
     * ones.
     */
    fun createDecimalFormat(currency: Currency): DecimalFormat = if (currency.decimalSeparator == '.') {
        DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH))
    } else {
        DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ITALIAN))
    }
}
