/*
 * Wraps the response's "brand" messages object in a single nullable property that Gson fills.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MessagesApiModel(
    @SerializedName("brand")
    val brand: BrandMessagesApiModel?
)
