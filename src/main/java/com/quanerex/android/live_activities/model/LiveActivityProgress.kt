/*
 * Describes step progress as current_step out of total_steps, for example step 2 of 5, with an
 * optional custom icon reference.
 */
package com.quanerex.android.live_activities.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LiveActivityProgress(
    @SerializedName("total_steps") val totalSteps: Int,
    @SerializedName("current_step") val currentStep: Int,
    @SerializedName("custom_progress_icon") val customProgressIcon: String?
)
