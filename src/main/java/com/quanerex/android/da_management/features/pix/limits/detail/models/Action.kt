/*
 * Describes an action for Gson, reading hierarchyButton from the hierarchy_button key; @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.quanerex.android.da_management.features.pix.limits.detail.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Action(
        val title: String?,
        @SerializedName("hierarchy_button")
        val hierarchyButton: String?,
        val type: String?,
        val track: Track?
)
