package com.quanerex.android.rcm.recommendations.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * InstallmentsOptions data class.
 *
 * This data class represents the installments options.
 *
 * @property options The list of options.
 * @property fontSize The font size.
 * @property color The color.
 * @property fontWeight The font weight.
 */
@Model
data class InstallmentsOptions(
    @SerializedName("options")
    val options: List<Options>,
    @SerializedName("font_size")
    val fontSize: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("font_weight")
    val fontWeight: String
) : Serializable
