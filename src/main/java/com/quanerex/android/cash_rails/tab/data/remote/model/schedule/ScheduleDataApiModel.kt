/*
 * Wraps a schedule response body, with Gson filling the API status, the data payload and its
 * components from their JSON keys.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.core.model.ApiStatusResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * All three parts are nullable, so a body lacking any of these keys still parses.
 */
@Keep
@Model
data class ScheduleDataApiModel(
    @SerializedName("status")
    val status: ApiStatusResponse?,
    @SerializedName("data")
    val data: DataScheduleApiModel?,
    @SerializedName("components")
    val components: ComponentsScheduleApiModel?,
)
