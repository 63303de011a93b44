/*
 * Wraps the calculator model with a status string; fetchCalculator returns this type.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorResponseDTO(
    val status: String?,
    val model: CalculatorDTO?
)
