/*
 * Describes a QR code screen read from JSON, with a main title, an image and a switch button; any
 * missing key leaves its field null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class QrCodeFlowApiModel(
    @SerializedName("main_title")
    val mainTitle: MainTitleApiModel?,
    @SerializedName("image")
    val image: ImageApiModel?,
    @SerializedName("switch_button")
    val switchButton: SwitchButtonFlowApiModel?,
)
