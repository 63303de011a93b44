/*
 * Describes a profile badge's text, styling, image and deeplink, with every field nullable;
 * eventData is read from the JSON key event_data.
 */
package com.quanerex.android.mp_home.home.data.remote.model.navbar

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProfileBadgeResponse(
    val text: String?,
    val style: String?,
    val size: String?,
    val hierarchy: String?,
    val image: String?,
    val deeplink: String?,
    @SerializedName("event_data") val eventData: Map<String, Any>?
)
