/*
 * Gson model of a change-PIN result: a required message, plus an optional deeplink, status and
 * should_clear flag, each read from its snake_case key.
 */
package com.quanerex.android.cardsengagement.flows.changepin.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChangePinSuccess(
    @SerializedName("message") val message: String,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("should_clear") val shouldClear: Boolean?
)
