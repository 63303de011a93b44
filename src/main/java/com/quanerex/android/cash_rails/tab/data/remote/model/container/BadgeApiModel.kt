/*
 * Holds one badge from the header's badges list, parsed by Gson; every field is nullable, so a
 * missing JSON key leaves null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class BadgeApiModel(
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
