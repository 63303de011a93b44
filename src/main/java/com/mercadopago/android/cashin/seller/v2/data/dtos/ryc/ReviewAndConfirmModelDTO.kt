/*
 * Holds the review-and-confirm payload: an optional user and an optional token, both nullable.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ReviewAndConfirmModelDTO(val user: UserDTO?, val token: String?)
