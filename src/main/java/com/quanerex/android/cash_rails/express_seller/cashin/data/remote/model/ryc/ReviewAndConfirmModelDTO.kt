/*
 * Groups the UserDTO and token found in a review-and-confirm reply's model; both are nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ReviewAndConfirmModelDTO(
    val user: UserDTO?,
    val token: String?
)
