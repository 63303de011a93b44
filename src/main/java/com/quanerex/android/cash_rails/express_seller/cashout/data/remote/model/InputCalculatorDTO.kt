/*
 * Carries calculator input as nullable fields; the balance is held as text and is never parsed
 * into a number here.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class InputCalculatorDTO(
    val defaultMessage: String?,
    val balance: String?,
    val currencySymbol: String?,
    val validations: List<ValidationDTO>?,
)
