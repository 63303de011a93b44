/*
 * One validation entry as three nullable strings: its type, a value and a message.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CalculatorValidationDTO(
    val type: String?,
    val value: String?,
    val message: String?,
)
