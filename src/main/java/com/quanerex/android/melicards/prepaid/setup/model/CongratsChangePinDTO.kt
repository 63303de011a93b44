/*
 * Serialization model for change-pin confirmation content, with text fields from JSON keys text_1
 * and text_2, an icon and a Link button.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
data class CongratsChangePinDTO(
    @SerializedName("text_1") val text1: String,
    @SerializedName("text_2") val text2: String,
    @SerializedName("congratsIcon") val congratsIcon: String,
    val button: Link
)
