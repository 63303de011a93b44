/*
 * Serializable model for a money amount display: raw values such as the size text and country code
 * are kept as given and turned into Andes types by computed properties on each read, with nothing
 * cached.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.money_amount

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.moneyamount.decimalstyle.AndesMoneyAmountDecimalsStyle
import com.quanerex.android.andesui.moneyamount.size.AndesMoneyAmountSize
import com.quanerex.android.andesui.moneyamount.type.AndesMoneyAmountType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.models.AndesMapper
import java.io.Serializable

/**
 * modifiers defaults to null and overrides the ComponentModel2 member; as a data class, equality
 * and copy cover all ten constructor properties.
 */
@Model
data class MoneyAmountBasicModel(
    val amount: Double,
    val type: AndesMoneyAmountType,
    val size: String,
    val currency: AndesMoneyAmountCurrency,
    val decimalStyle: AndesMoneyAmountDecimalsStyle,
    val showZerosDecimal: Boolean,
    val semiBold: Boolean,
    val country: String,
    val textColor: String?,
    override val modifiers: List<String>? = null
) : ComponentModel2,
    Serializable {

    /**
     * Builds a new AndesMapper and maps the country string on every access; the result is not
     * stored.
     */
    val andesCountry: AndesCountry
        get() = AndesMapper().toAndesCountry(country)

    /**
     * Matches the exact size text, so "24" gives SIZE_24; any unlisted text, such as "22", "24.0"
     * or " 24", falls back to SIZE_12.
     */
    val andesSize: AndesMoneyAmountSize
        get() = when (size) {
            "12" -> AndesMoneyAmountSize.SIZE_12
            "14" -> AndesMoneyAmountSize.SIZE_14
            "16" -> AndesMoneyAmountSize.SIZE_16
            "18" -> AndesMoneyAmountSize.SIZE_18
            "20" -> AndesMoneyAmountSize.SIZE_20
            "24" -> AndesMoneyAmountSize.SIZE_24
            "28" -> AndesMoneyAmountSize.SIZE_28
            "32" -> AndesMoneyAmountSize.SIZE_32
            "36" -> AndesMoneyAmountSize.SIZE_36
            "40" -> AndesMoneyAmountSize.SIZE_40
            "44" -> AndesMoneyAmountSize.SIZE_44
            "48" -> AndesMoneyAmountSize.SIZE_48
            "52" -> AndesMoneyAmountSize.SIZE_52
            "56" -> AndesMoneyAmountSize.SIZE_56
            "60" -> AndesMoneyAmountSize.SIZE_60
            else -> AndesMoneyAmountSize.SIZE_12
        }
}
