/*
 * Reads the same reauth_message, navbar and sections keys as LimitsHomeDto, but parses them into
 * this package's Navbar and Section types.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LimitsHomeResponse(
    @SerializedName("reauth_message")
    val reauthMessage: String? = null,
    @SerializedName("navbar")
    val navbar: Navbar? = null,
    @SerializedName("sections")
    val sections: List<Section>? = null
)
