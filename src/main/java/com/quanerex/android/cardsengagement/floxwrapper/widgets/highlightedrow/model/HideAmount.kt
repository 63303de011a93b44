/*
 * Gson-mapped serializable model with a nullable accessibility text and icon, plus a nested Hidden
 * value that is null when absent.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HideAmount(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("hidden") val hidden: Hidden?
) : Serializable
