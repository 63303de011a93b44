/*
 * Gson-mapped section of a suggestion response that groups a type, a title, optional tracking data
 * and the suggestion list, which is read from the JSON key values.
 */
package com.quanerex.android.transfers_components.core.smartsuggestions.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Component(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("values")
    val suggestions: List<Suggestion>,
    @SerializedName("track")
    val track: Track?
)
