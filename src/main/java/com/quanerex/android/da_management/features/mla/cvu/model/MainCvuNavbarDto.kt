/*
 * Has the same JSON shape as MainCvuNavbar, but options deserialize into NavbarButtonDto items;
 * title and options are both nullable.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class MainCvuNavbarDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("options")
    val options: List<NavbarButtonDto>?,
)
