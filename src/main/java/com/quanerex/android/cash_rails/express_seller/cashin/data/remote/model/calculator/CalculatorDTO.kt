/*
 * Calculator payload holding user details, validation entries, currency symbol and code, texts and
 * an optional error, with every field nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorDTO(
    val user: CalculatorUserDTO?,
    val validations: List<CalculatorValidationDTO>?,
    val currencySymbol: String?,
    val currency: String?,
    val texts: CalculatorTextDTO?,
    val error: ErrorResponseDTO?
)
