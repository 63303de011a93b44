/*
 * Describes one nav bar entry: its icon, text, a link read from the JSON key action_link, and
 * optional tracking data, where any field may be null.
 */
package com.quanerex.android.da_management.commons.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.RemoteTrack

@Keep
@Model
data class RemoteNavbarItemEntity(
    val icon: String? = null,
    val text: String? = null,
    @SerializedName("action_link")
    val actionLink: String? = null,
    val track: RemoteTrack? = null
)
