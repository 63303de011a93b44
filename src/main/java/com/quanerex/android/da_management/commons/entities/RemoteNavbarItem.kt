/*
 * One navbar entry from JSON: an icon string, an action_link string and optional tracking data.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property defaults to null, so missing keys stay null.
 */
@Keep
@Model
data class RemoteNavbarItem(
    val icon: String? = null,
    @SerializedName("action_link")
    val actionLink: String? = null,
    val track: RemoteTrack? = null
)
