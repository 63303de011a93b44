/*
 * Serializable name and image string for one product listed under an installment row.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class InstallmentSelectionSectionProductDTO(
    val name: String,
    val image: String
) : Serializable
