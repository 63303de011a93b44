/*
 * Holds a text label and its hex color string from JSON, both null when absent.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProdeLabelResponse(
    val label: String? = null,
    @SerializedName("label_color_hex")
    val labelColorHex: String? = null
)
