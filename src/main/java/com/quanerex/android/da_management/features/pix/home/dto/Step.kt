/*
 * Groups a list of CoachMark entries from the JSON key "steps" with an OnClose value from
 * "on_close"; both are nullable and default to null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class Step(
    @SerializedName("steps") val steps: List<CoachMark>? = null,
    @SerializedName("on_close") val onClose: OnClose? = null
)
