/*
 * Gives the path and method used for polling; the JSON key path fills the pollingPath property,
 * and absent keys stay null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PollingFlowApiModel(
    @SerializedName("path")
    val pollingPath: String?,
    @SerializedName("method")
    val method: String?,
)
