/*
 * Holds the result of creating a cash-in: a status, an error message key and an optional redirect
 * model.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CreateCashInResponseDTO(
    val status: String?,
    val errorMessageKey: String?,
    val model: ModelDeeplinkRedirectDTO?
)
