/*
 * Maps the JSON keys text_1, text_2 and congratsIcon through Gson names onto two text fields and
 * an icon, next to a button Link, with no logic.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class CongratsChangePinDTO(
    @SerializedName("text_1") val text1: String,
    @SerializedName("text_2") val text2: String,
    @SerializedName("congratsIcon") val congratsIcon: String,
    val button: Link
)
