/*
 * Badge read by Gson with a label, a type and accessibility text; @Keep stops shrinking from
 * renaming the fields Gson fills by reflection.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class BadgeApiModel(
    @SerializedName("label") val label: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
