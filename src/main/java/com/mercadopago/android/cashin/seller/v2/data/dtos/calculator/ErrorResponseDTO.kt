/*
 * Error part of the calculator payload, holding only a nullable redirect string.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.calculator

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ErrorResponseDTO(
    val redirect: String?,
)
