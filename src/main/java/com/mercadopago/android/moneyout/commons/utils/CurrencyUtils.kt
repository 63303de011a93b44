/*
 * Currency helpers tied to the current site. formatCurrency maps the site id to a country's
 * currency inside a currency NumberFormat. formatAmount parses a displayed amount string into a
 * double and formats it through formatCurrency. replaceCurrencySymbol swaps "$" for a code on a
 * few sites, and runIfAccessibilityEnabled gates a callback on touch exploration.
 */
package com.mercadopago.android.moneyout.commons.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyUtils {

    /**
     * The action runs only when the context is non-null, the service is found, and both
     * accessibility and touch exploration are on; otherwise nothing happens.
     */
    fun runIfAccessibilityEnabled(context: Context?, action: () -> Unit) {
        context?.let {
            val am = it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
            if (am != null && am.isEnabled && am.isTouchExplorationEnabled) {
                action()
            }
        }
    }

    fun formatCurrency(value: Double): String {
        // Layout and symbol placement follow the device default locale; only the currency is
        // replaced, with at most two fraction digits.
        val numberFormat = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 2
            // Each listed site maps to a country code turned into a Currency through a Locale with
            // no language; any unlisted site falls back to "US".
            currency = when(SiteProvider.getInstance().getSiteId()) {
                SiteId.MLU -> "UY"
                SiteId.MCO -> "CO"
                SiteId.MLC -> "CL"
                SiteId.MLB -> "BR"
                SiteId.MLM -> "MX"
                SiteId.MEC -> "EC"
                SiteId.MPE -> "PE"
                SiteId.MCR -> "CR"
                SiteId.MRD -> "DO"
                SiteId.MLV -> "VE"
                SiteId.MPA -> "PA"
                SiteId.MLA -> "AR"
                SiteId.MBO -> "BO"
                SiteId.MPY -> "PY"
                SiteId.MGT -> "GT"
                SiteId.MHN -> "HN"
                SiteId.MSV -> "SV"
                SiteId.MNI -> "NI"
                SiteId.MPR -> "PR"
                SiteId.MCU -> "CU"
                else -> "US"
            }.let { locale -> Currency.getInstance(Locale("", locale)) }
        }

        return numberFormat.format(value)
    }


    fun formatAmount(currentAmount: String): String {
        // The first two characters are dropped as a prefix. If the last three contain "," or ".",
        // every separator becomes a space, the last piece is the fraction and the rest join as the
        // whole part: "$ 1.234,56" gives "1 234 56", then "1234" and "56". Otherwise separators
        // are removed and the fraction is "0": "$ 1.234" gives "1234" and "0". Empty input gives
        // "" and "".
        val (wholePart, fractionPart) = currentAmount.takeIf { it.isNotEmpty() }?.let { amount ->
            val afterFirstTwo = amount.substring(2)
            val lastThree = amount.substring(amount.length - 3)
            val containsDecimalSymbol = lastThree.contains(",") or lastThree.contains(".")
            val replacement = if (containsDecimalSymbol) " " else ""
            val afterReplace = afterFirstTwo.replace(",", replacement).replace(".", replacement)
            if (containsDecimalSymbol) {
                val split = afterReplace.split(" ")
                var result = ""
                split.forEachIndexed { index, s -> if (index != split.lastIndex) result = "$result$s" }
                result to split.last()
            } else {
                afterReplace to "0"
            }
        } ?: "" to ""

        // Text that fails to parse, such as the "." built from empty input, is formatted as 0.0.
        return "$wholePart.$fractionPart".run { toDoubleOrNull() ?: 0.0 }.run { formatCurrency(this) }
    }

    /**
     * Every "$" is replaced by the code listed for the site; other sites get the text back
     * unchanged.
     */
    fun replaceCurrencySymbol(formattedAmount: String): String {
        return when(SiteProvider.getInstance().getSiteId()) {
            SiteId.MCO -> formattedAmount.replace("$", "COU", false) // ISO CODE
            SiteId.MLA -> formattedAmount.replace("$", "ARS", false) // ISO CODE
            SiteId.MLC -> formattedAmount.replace("$", "CLP", false) // ISO CODE
            SiteId.MLM -> formattedAmount.replace("$", "VEF", false) // ISO CODE
            SiteId.MLV -> formattedAmount.replace("$", "BRL", false) // ISO CODE
            else -> formattedAmount
        }
    }
}
