/*
 * Wraps a review-and-confirm reply as a nullable status string plus a nullable model carrying the
 * user and token.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ReviewAndConfirmResponseDTO(
    val status: String?,
    val model: ReviewAndConfirmModelDTO?
)
