/*
 * Carries a brand message's title and description as read from JSON; either one is null when its
 * key is absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BrandMessagesApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
