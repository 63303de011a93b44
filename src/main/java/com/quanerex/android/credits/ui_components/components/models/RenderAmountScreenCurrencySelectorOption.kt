/*
 * Holds one serializable currency option for the amount screen and maps it into the integration
 * CurrencySelectorOption. toModel builds an AmountFieldInput from three fields of the render
 * input, converts each nested range list through its own toModel, and passes the remaining values
 * through unchanged.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldInput
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.amountscreen.integration.model.body.selector.CurrencySelectorOption
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.math.BigDecimal

@Model
data class RenderAmountScreenCurrencySelectorOption(
    val amountFieldInput: RenderAmountFieldInput,
    val currencyImageSource: Thumbnail.Source? = null,
    val initialAmount: BigDecimal? = null,
    val maxLimit: BigDecimal? = null,
    val minLimit: BigDecimal? = null,
    val balanceAmount: BigDecimal? = null,
    val amountFieldRanges: List<RenderAmountScreenAmountFieldRange>? = null,
    val advanceFieldRanges: List<RenderAmountScreenAdvanceRange>? = null,
    val presetItems: List<PresetItem>? = null
) : Serializable {
    fun toModel(): CurrencySelectorOption {
        // Takes currency, andesCountry and showCurrencyIso from the render input and passes them
        // to AmountFieldInput by position.
        val amountFieldInputModel = AmountFieldInput(
            amountFieldInput.currency,
            amountFieldInput.andesCountry,
            amountFieldInput.showCurrencyIso
        )
        // A null list stays null rather than becoming empty, and an empty list maps to an empty
        // list.
        val amountFieldRangeModels = amountFieldRanges?.map { it.toModel() }
        val advanceRangeModels = advanceFieldRanges?.map { it.toModel() }
        // presetItems is already the integration PresetItem type, so it is passed on without
        // conversion.
        return CurrencySelectorOption(
            amountFieldInputModel,
            currencyImageSource,
            initialAmount,
            maxLimit,
            minLimit,
            balanceAmount,
            amountFieldRangeModels,
            advanceRangeModels,
            presetItems
        )
    }
}
