/*
 * Describes the user in a review-and-confirm model, with names, image, entity type, company and
 * identification, every field nullable.
 */
package com.mercadopago.android.cashin.seller.v2.data.dtos.ryc

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
@Model
internal data class UserDTO(
    val name: String?,
    val imageUrl: String?,
    val entityType: String?,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val identification: IdentificationDTO?
)
