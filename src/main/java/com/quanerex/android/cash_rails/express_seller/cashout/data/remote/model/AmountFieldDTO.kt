/*
 * Describes an amount input field: a default value, help text, a currency, and the validation
 * rules for the entered amount.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * currencySymbol is the only non-nullable field in this model.
 */
@Keep
@Model
data class AmountFieldDTO(
    val defaultValue: Int?,
    val helpText: String?,
    val currencySymbol: AndesMoneyAmountCurrency,
    val validations: List<ValidationDTO>?
)
