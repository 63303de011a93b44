/*
 * A Gson-mapped search coach mark record whose fields bind to the listed JSON keys and stay null
 * when a key is absent. @Keep stops shrinking tools from renaming or removing it.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CoachMarkApiModel(
    @SerializedName("order") val order: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("button_title") val buttonTitle: String?,
    @SerializedName("style") val style: String?
)
