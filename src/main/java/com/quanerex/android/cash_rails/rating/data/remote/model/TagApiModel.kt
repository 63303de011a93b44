/*
 * A tag option identified only by its key, which is null when the JSON leaves it out.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class TagApiModel(
    @SerializedName("key")
    val key: String?
)
