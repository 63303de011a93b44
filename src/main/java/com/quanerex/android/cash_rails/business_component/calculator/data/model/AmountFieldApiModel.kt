/*
 * Serialized shape of the calculator amount field, read by AmountFieldMapper; every field is
 * nullable except currencySymbol.
 */
package com.quanerex.android.cash_rails.business_component.calculator.data.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Kept through code shrinking for serialization.
 */
@Keep
@Model
data class AmountFieldApiModel(
    val hasDecimalValue: Boolean?,
    val defaultValue: Int?,
    val helpText: String?,
    val currencySymbol: AndesMoneyAmountCurrency,
    val validations: List<ValidationApiModel>?,
)
