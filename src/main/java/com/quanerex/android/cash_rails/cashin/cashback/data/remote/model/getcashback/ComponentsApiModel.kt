/*
 * Groups the landing screen's toolbar, header and content sections with their tracking data; a
 * section missing from the JSON decodes to null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class ComponentsApiModel(
    @SerializedName("toolbar") val toolbar : ToolbarApiModel?,
    @SerializedName("header") val header : HeaderApiModel?,
    @SerializedName("content") val content : ContentApiModel?,
    @SerializedName("tracks") val track : TrackApiModel?,
)
