/*
 * Holds the parsed polling response: a status object and an optional data payload, either of which
 * is null when the JSON omits it.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CodeStatusApiModel(
    @SerializedName("status")
    val status: ApiStatusResponse?,
    @SerializedName("data")
    val data: DataApiModel?
)
