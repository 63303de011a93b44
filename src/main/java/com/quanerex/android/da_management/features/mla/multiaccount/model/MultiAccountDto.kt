/*
 * Maps the multi-account payload onto the shared NavBarDto and SectionDto types, reading the same
 * navbar and sections keys as MultiAccountResponse plus redirect_link.
 */
package com.quanerex.android.da_management.features.mla.multiaccount.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto

/**
 * Each property defaults to null when its key is missing.
 */
@Model
@Keep
data class MultiAccountDto(
    @SerializedName("navbar")
    val navbar: NavBarDto? = null,
    @SerializedName("sections")
    val sections: List<SectionDto>? = null,
    @SerializedName("redirect_link")
    val redirectLink: String? = null
)
