/*
 * Holds remote configuration values: the JSON keys ftu_link and close_button_deeplink fill ftuLink
 * and close, beside an optional track; every field defaults to null.
 */
package com.quanerex.android.da_management.commons.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@Model
@Keep
data class RemoteConfigurationsEntity(
    @SerializedName("ftu_link")
    val ftuLink: String? = null,
    @SerializedName("close_button_deeplink")
    val close: String? = null,
    val track: RemoteTrack? = null
)
