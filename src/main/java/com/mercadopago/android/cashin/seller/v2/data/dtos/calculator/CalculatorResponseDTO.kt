/*
 * Wraps a status string around the calculator model; both may be null.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorResponseDTO(
    val status: String?,
    val model: CalculatorDTO?,
)
