/*
 * Holds the settings for a button's bomb animation, which Gson reads from the "icon" and "enabled"
 * JSON keys.
 */
package com.quanerex.android.request.clean.domain.entities.pickit

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BombAnimation(

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("enabled")
    val enabled: Boolean?
)
