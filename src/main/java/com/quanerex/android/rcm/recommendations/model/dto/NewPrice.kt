/*
 * Holds a recommendation price as a serializable model and turns its optional string fields into
 * display settings for a money amount. Each getter puts a default in place of a missing field
 * before it looks up the matching value.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.rcm.components.utils.PriceDecimalStyle
import java.io.Serializable
import java.util.Locale

@Model
data class NewPrice(
    val value: Double?,
    val originalPrice: Double?,
    val currencyId: String?,
    val size: String? = null,
    val decimalStyle: String? = null,
    val originalPriceSize: String? = null,
) : Serializable {

    /**
     * Builds the name to look up from the size text; for example, null gives "SIZE_14" and "24"
     * gives "SIZE_24".
     */
    fun getAndesMoneyAmountSize(): AndesMoneyAmountSize =
        AndesMoneyAmountSize.safeValueOf("SIZE_${size ?: "14"}")

    fun getAndesMoneyAmountOriginalPriceSize(): AndesMoneyAmountSize =
        AndesMoneyAmountSize.safeValueOf("SIZE_${originalPriceSize ?: "12"}")

    fun getMoneyAmountDecimalStyle(): AndesMoneyAmountDecimalsStyle =
        if (decimalStyle.isNullOrBlank()) {
            PriceDecimalStyle.SUPERSCRIPT.value
        } else {
            // Compares each style's text with the upper-cased input, so "superscript" matches; an
            // unknown name falls back to superscript, as a blank one does.
            PriceDecimalStyle
                .values()
                .find { it.text == decimalStyle.uppercase(Locale.ROOT) }
                ?.value
                ?: PriceDecimalStyle.SUPERSCRIPT.value
        }

    /**
     * A null currency id falls back to "BRL".
     */
    fun getCurrency(): AndesMoneyAmountCurrency = AndesMoneyAmountCurrency.safeValueOf(currencyId ?: "BRL")

}
