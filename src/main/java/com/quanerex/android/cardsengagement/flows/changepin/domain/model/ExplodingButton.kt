/*
 * Gson model for the change-PIN confirm button: confirm and progress labels, an optional
 * is_animated flag and tracking data.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ExplodingButton(
    @SerializedName("confirm_label")
    val confirmLabel: String,
    @SerializedName("progress_label")
    val progressLabel: String,
    @SerializedName("is_animated")
    val isAnimated: Boolean?,
    val track: Track
)
