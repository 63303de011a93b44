/*
 * Level progress read from snake_case JSON keys, where only levelColor may be null because
 * percentage and levelNumber are primitives.
 */
package com.quanerex.android.loyalty_ui_components.components.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LoyaltyProgressDataModel(
    @SerializedName("percentage") val percentage: Float,
    @SerializedName("level_color") val levelColor: String?,
    @SerializedName("level_number") val levelNumber: Int
) : Serializable
