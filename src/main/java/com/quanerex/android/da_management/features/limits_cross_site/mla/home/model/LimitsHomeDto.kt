/*
 * Holds the limits home screen payload parsed by Gson; every property defaults to null, so a key
 * missing from the JSON leaves it null.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.NavBarDto
import com.quanerex.android.da_management.commons.entities.dto.SectionDto

@Keep
@Model
data class LimitsHomeDto(
    @SerializedName("reauth_message")
    val errorReAuthMessage: String? = null,
    @SerializedName("navbar")
    val navbar: NavBarDto? = null,
    @SerializedName("sections")
    val sections: List<SectionDto>? = null,
    @SerializedName("redirect_link")
    val redirectLink: String? = null
)
