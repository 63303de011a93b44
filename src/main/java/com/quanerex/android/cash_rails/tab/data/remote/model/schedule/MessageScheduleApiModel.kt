/*
 * Holds one schedule message as Gson maps it from the JSON keys type, text and link, and any of
 * them may be null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MessageScheduleApiModel(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: LinkScheduleApiModel?
)
