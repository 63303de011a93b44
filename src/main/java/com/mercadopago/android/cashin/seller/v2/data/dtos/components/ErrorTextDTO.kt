/*
 * Holds an optional error message from a response, where the message may be absent.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.components

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ErrorTextDTO (
    val message: String?
)
