package com.mercadopago.android.cashin.payer.v2.data.dtos.delay

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cashin.payer.v2.data.dtos.components.ErrorTextDTO

/**
 * Data Transfer Object para la respuesta de la verificación RYC del vendedor.
 * Contiene información sobre el estado del procesamiento RYC y el siguiente retry.
 */
@Keep
@Model
data class CheckRycSellerDTO(
    val status: String?,
    val retryTime: Int?,
    val error: ErrorTextDTO?,
    val texts: ResultTextDTO?
)
