/*
 * Reference check response with a status, an optional retry time, the reference model and an error
 * message, each nullable.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckReferenceResponseDTO(
    val status: String?,
    val retryTime: Int?,
    val model: CheckReferenceModelDTO?,
    val errorMessage: CheckReferenceErrorMessageDTO?
)
