/*
 * Content section holding a title string and one card; each is null when the JSON leaves it out.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class ContentApiModel(
    @SerializedName("title") val title: String?,
    @SerializedName("card") val card: CardApiModel?
)
