package com.mercadopago.android.cashin.payer.v2.data.dtos.externalagencies

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Mensaje de error de la verificación de referencia.
 */
@Keep
@Model
data class CheckReferenceErrorMessageDTO(
    val label: String?,
    val action: String?
)
