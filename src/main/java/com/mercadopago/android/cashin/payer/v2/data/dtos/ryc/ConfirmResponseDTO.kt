/*
 * Carries a confirm response, which holds only a status string that may be null.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ConfirmResponseDTO(
    val status: String?
)
