/*
 * Carries a product's name and image string, listed inside an installment selection item.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class InstallmentSelectionSectionProductDTO(
    val name: String,
    val image: String
) : Serializable
