/*
 * Holds a titled group of sections, with an action that Gson reads from the JSON key "edit_icon".
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * action is nullable, so readers must allow a missing edit_icon.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class PeriodsSectionDto(
    val title: String,
    @SerializedName("edit_icon")
    val action: ActionDto?,
    val sections: List<SectionDto>
)
