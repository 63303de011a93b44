package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldInput
import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import java.io.Serializable

/**
 * Represents a local object of [AmountFieldInput] with the visibility of the currency identifier.
 *
 * @property currency represents the currency that will be used.
 * @property country represents the country that will be used.
 * @property showCurrencyIso The property determines the visibility of the currency identifier.
 *
 */
data class RenderAmountFieldInput(
    val currency: AndesMoneyAmountCurrency,
    val country: String,
    val showCurrencyIso: Boolean = false
) : Serializable {

    /**
     * This is recomputed with a new mapper on each access and is not a constructor property, so it
     * stays out of equals, copy and serialized state. toModel maps the country string only when it
     * is called.
     */
    val andesCountry: AndesCountry
        get() = AndesCountryMapper().toAndesCountry(country)

    /**
     * Converts [RenderAmountFieldInput] to [AmountFieldInput].
     */
    fun toModel() = AmountFieldInput(
        currency = currency,
        country = andesCountry,
        showCurrencyIso = showCurrencyIso
    )
}
