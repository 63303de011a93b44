/*
 * Holds the amount input's settings, with every field nullable; validationDomains uses the rule
 * type that ValidateAmountUseCase evaluates.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AmountFieldDomain(
    val hasDecimalValue: Boolean?,
    val helpText: String?,
    val defaultValue: String?,
    val currencySymbol: AndesMoneyAmountCurrency?,
    val validationDomains: List<ValidationDomain>?
)
