/*
 * Holds one pin image entry, an id string and a url string, both nullable and read by Gson.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class PinDetailApiModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
)
