/*
 * Formats an amount using grouping and decimal symbols chosen from a site id string, optionally
 * prefixed by that locale's currency symbol.
 */
package com.quanerex.android.da_management.commons.utils

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SiteNumberFormatter(@JvmField val siteId: String) {

    fun formatAmount(value: Any?, shouldAddSymbol: Boolean): String {

        // Only BigDecimal and Float are read; null, Double, Int and any other type format as zero.
        val amount = when (value) {
            is BigDecimal -> value
            is Float -> value.toBigDecimal()
            else -> BigDecimal.ZERO
        }

        val pattern = when (siteId) {
            "MLA", "MLB", "MLM", "MLU", "MLV", "MPE"
            -> "#,##0.##"
            "MLC", "MCO" -> "#,##0"
            else -> "#,#0.##"
        }

        val decimalFormatSymbols = when (siteId) {
            "MLA" -> DecimalFormatSymbols.getInstance(Locale("es", "AR"))
            "MLB" -> DecimalFormatSymbols.getInstance(Locale("pt", "BR"))
            "MLC" -> DecimalFormatSymbols.getInstance(Locale("es", "CL"))
            "MCO" -> DecimalFormatSymbols.getInstance(Locale("es", "CO"))
            "MLM" -> DecimalFormatSymbols.getInstance(Locale("es", "MX"))
            "MLV" -> DecimalFormatSymbols.getInstance(Locale("es", "VE"))
            "MLU" -> DecimalFormatSymbols.getInstance(Locale("es", "UY"))
            "MPE" -> DecimalFormatSymbols.getInstance(Locale("es", "PE"))
            else -> DecimalFormatSymbols.getInstance(Locale.getDefault())
        }

        // DecimalFormat rounds half-even, so 1234.5 for MLC with pattern #,##0 and Chilean symbols
        // becomes 1.234; with the symbol added, the result is that symbol, a space, then 1.234.
        val decimalFormat = DecimalFormat(pattern, decimalFormatSymbols)
        return if (shouldAddSymbol) "${decimalFormatSymbols.currencySymbol} ${decimalFormat.format(amount)}"
        else decimalFormat.format(amount)
    }
}
