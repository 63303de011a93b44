/*
 * Top level of the review-and-confirm reply: a status plus a ReviewAndConfirmModelDTO holding the
 * user and token.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ReviewAndConfirmResponseDTO(
    val status: String?,
    val model: ReviewAndConfirmModelDTO?
)
