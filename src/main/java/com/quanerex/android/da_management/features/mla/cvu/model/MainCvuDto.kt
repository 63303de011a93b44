/*
 * Has the same JSON shape as MainCvu, but here both navbar and data may be null, and data holds
 * SectionDto items rather than Content.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.SectionDto

@Keep
@StabilityInferred(parameters = 0)
@Model
data class MainCvuDto(
    @SerializedName("navbar")
    val navbar: MainCvuNavbarDto?,
    @SerializedName("data")
    val data: List<SectionDto>?,
)
