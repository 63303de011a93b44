/*
 * Mirrors the pin screen JSON for Gson. The title comes from the key text_1, congratsIcon, pin and
 * reauth map by their listed keys, and icon keeps its property name.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Deprecated("This class is deprecated and will be removed in future versions")
@Model
data class PinScreenDTO(
    @SerializedName(value = "text_1")
    val title: String,
    @SerializedName(value = "congratsIcon")
    val congratsIcon: String,
    @SerializedName(value = "pin")
    val pin: Pin?,
    @SerializedName(value = "reauth")
    val reAuth: ReAuth?,
    val icon: String?
)
