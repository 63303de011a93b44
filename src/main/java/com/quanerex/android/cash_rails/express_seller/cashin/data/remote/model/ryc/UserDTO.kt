/*
 * Describes the user in a review-and-confirm reply: names, image URL, entity type, company and a
 * nested IdentificationDTO, every field nullable.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class UserDTO(
    val name: String?,
    val imageUrl: String?,
    val entityType: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val identification: IdentificationDTO?
)
