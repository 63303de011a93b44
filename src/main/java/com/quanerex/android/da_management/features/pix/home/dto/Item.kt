/*
 * Gson-mapped model of an item with icon, title, subtitle, link, chevron icon, tracking and badge;
 * every field defaults to null, so a JSON object missing any key still builds, and SerializedName
 * maps the snake_case keys to these properties.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Item(
    val icon: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerializedName("component_id") val componentId: String? = null,
    @SerializedName("action_link") val actionLink: String? = null,
    @SerializedName("chevron_icon") val chevronIcon: String? = null,
    val track: TrackDto? = null,
    val badge: Badge? = null
)
