/*
 * Text field settings from the server: a label and a max_count value, either of which is null when
 * the JSON leaves it out.
 */
package com.quanerex.android.cash_rails.rating.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class TextFieldApiModel(
    @SerializedName("label")
    val label: String?,
    @SerializedName("max_count")
    val maxCount: Int?
)
