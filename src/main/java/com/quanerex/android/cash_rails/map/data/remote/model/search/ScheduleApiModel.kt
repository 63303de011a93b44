/*
 * Holds one schedule entry parsed by Gson from JSON: title, a StoreStateType state, icon and
 * accessibility text, each nullable because an absent key leaves it null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ScheduleApiModel (
    @SerializedName("title") val title: String?,
    @SerializedName("state") val state: StoreStateType?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
