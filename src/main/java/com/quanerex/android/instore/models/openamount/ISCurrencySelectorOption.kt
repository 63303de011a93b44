/*
 * Groups the optional amount settings for one currency choice: limits, initial and balance
 * amounts, presets, input field, ranges and image.
 */
package com.quanerex.android.instore.models.openamount

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

/**
 * Every field defaults to null, so code reading an instance must handle any of them being absent.
 */
@Model
data class ISCurrencySelectorOption(
    val advanceRanges: List<ISAmountAdvanceRange>? = null,
    val amountFieldInput: ISAmountFieldInput? = null,
    val amountFieldRanges: List<ISAmountFieldRange>? = null,
    val balanceAmount: BigDecimal? = null,
    val currencyImageSource: ISAmountImageSource? = null,
    val initialAmount: BigDecimal? = null,
    val maxLimit: BigDecimal? = null,
    val minLimit: BigDecimal? = null,
    val presetItems: List<ISAmountScreenPresetItem>? = null,
)
