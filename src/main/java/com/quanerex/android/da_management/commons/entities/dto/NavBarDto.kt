/*
 * Carries a navigation bar's optional title and its list of button entries, mapped from the JSON
 * keys title and actions.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto

@Keep
@Model
data class NavBarDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("actions")
    val actions: List<NavbarButtonDto>? = null,
)
