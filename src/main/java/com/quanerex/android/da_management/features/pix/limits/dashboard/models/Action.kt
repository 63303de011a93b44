/*
 * Holds one action entry read from JSON: text, icon and link may each be absent, while track is
 * declared non-null.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.Track

@Model
@Keep
data class Action(
    @SerializedName("action_text")
    val actionText: String?,
    val icon: String?,
    val link: String?,
    val track: Track,
)
