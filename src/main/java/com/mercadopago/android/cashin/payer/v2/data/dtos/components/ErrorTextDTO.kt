/*
 * Wraps a single nullable error message string.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ErrorTextDTO(
    val message: String?
)
