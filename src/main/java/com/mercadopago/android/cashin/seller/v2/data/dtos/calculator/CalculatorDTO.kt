/*
 * Calculator payload grouping user details, validation entries, currency, display texts and an
 * optional error; every field may be null.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.calculator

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
    val error: ErrorResponseDTO?,
)
