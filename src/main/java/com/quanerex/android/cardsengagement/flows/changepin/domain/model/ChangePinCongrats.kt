/*
 * Gson model for the change-PIN success content: a message read from success_message, plus its
 * tracking data.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChangePinCongrats(
    @SerializedName("success_message")
    val successMessage: String,
    val track: Track
)
