package com.quanerex.android.cash_rails.tab.data.remote.model.schedule

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * API data model for SCHEDULE component.
 */
@Keep
@Model
data class DataScheduleApiModel(
    @SerializedName("message")
    val message: String?,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("store_type")
    val storeType: String?
)
