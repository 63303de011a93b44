/*
 * One validation entry made of a type, a value and a message, all nullable strings.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorValidationDTO(
    val type: String?,
    val value: String?,
    val message: String?
)
