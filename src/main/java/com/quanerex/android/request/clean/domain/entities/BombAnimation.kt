/*
 * Carries the icon string for a button's bomb animation, read from "icon".
 */
package com.quanerex.android.request.clean.domain.entities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BombAnimation(
    @SerializedName("icon") val icon: String
)
