/*
 * Holds nullable integer home and away values plus a label and its hex color, read from JSON.
 */
package com.quanerex.android.mp_gadgets.core.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProdeScoreResponse(
    val home: Int? = null,
    val away: Int? = null,
    val label: String? = null,
    @SerializedName("label_color_hex")
    val labelColorHex: String? = null
)
