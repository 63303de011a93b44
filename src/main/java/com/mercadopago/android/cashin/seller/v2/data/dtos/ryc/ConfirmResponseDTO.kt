/*
 * Holds the response to a confirm call: a status string plus optional display components.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ConfirmResponseDTO (
    val status: String?,
    val components: ComponentsDTO?
)
