/*
 * Holds badge display data read through Gson. The JSON keys title_color and badge_color fill
 * titleColor and badgeColor, and every field defaults to null.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RemoteBadgeInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("badge_color") val badgeColor: String? = null,
    val icon: String? = null
)
