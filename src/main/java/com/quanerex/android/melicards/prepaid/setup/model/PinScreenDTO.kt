/*
 * Holds PIN screen data read by Gson: the JSON key text_1 fills title, icon uses its own name, and
 * phoneInfo and pin are nullable.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PinScreenDTO(
    @SerializedName("text_1") val title: String,
    @SerializedName("congratsIcon") val congratsIcon: String,
    @SerializedName("phoneInfo") val phoneInfo: PhoneInfo?,
    @SerializedName("pin") val pin: Pin?,
    val icon: String
)
