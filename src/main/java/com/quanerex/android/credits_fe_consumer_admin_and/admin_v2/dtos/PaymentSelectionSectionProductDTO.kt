/*
 * Serializable value pairing a product's required name with its required image string.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class PaymentSelectionSectionProductDTO(
    val name: String,
    val image: String
): Serializable
