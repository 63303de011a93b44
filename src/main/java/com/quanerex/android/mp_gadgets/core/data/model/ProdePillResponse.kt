/*
 * Holds a pill's label, label color and background color as strings, with snake_case JSON keys
 * mapped to camelCase fields by SerializedName.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProdePillResponse(
    val label: String? = null,
    @SerializedName("label_color_hex")
    val labelColorHex: String? = null,
    @SerializedName("background_color_hex")
    val backgroundColorHex: String? = null
)
