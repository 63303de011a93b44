/*
 * Holds one entry of an info list, an icon string and its text, each null when absent from JSON.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class InstructionFlowApiModel(
    @SerializedName("icon") val icon: String?,
    @SerializedName("text") val text: String?
)
