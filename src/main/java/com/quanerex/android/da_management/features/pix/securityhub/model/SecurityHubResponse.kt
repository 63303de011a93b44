/*
 * Models the security hub response body that SecurityHubMapper casts the network model to: navbar,
 * sections and track.
 */
package com.quanerex.android.da_management.features.pix.securityhub.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.mla.multiaccount.model.Navbar
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Gson fills each field from the JSON key named in its SerializedName. Because every default is
 * null, a missing key leaves that field null.
 */
@Keep
@Model
data class SecurityHubResponse(
    @SerializedName("navbar")
    val navbar: Navbar? = null,
    @SerializedName("sections")
    val sections: List<SecurityHubSection>? = null,
    @SerializedName("track")
    val track: TrackDto? = null,
)
