package com.quanerex.android.cashout.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * AmountFieldDTO dto model.
 */
@Keep
@Model
data class AmountFieldDTO(
    val defaultValue: Int?,
    val helpText: String?,
    val currencySymbol: AndesMoneyAmountCurrency,
    val validations: List<ValidationDTO>?
)
