/*
 * Pairs a view type string with optional polling settings, which Gson reads from the view_type and
 * polling keys.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelFlowApiModel(
    @SerializedName("view_type")
    val viewType: String?,
    @SerializedName("polling")
    val polling: PollingFlowApiModel?,
)
