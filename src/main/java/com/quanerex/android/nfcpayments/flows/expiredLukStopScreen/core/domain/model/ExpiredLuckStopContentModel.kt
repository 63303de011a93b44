/*
 * Holds the stop screen's main image, title, body and main button, each nullable; Gson reads the
 * button from the main_button key.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

@Model
data class ExpiredLuckStopContentModel(
    val mainImage: String?,
    val title: String?,
    val body: String?,
    @SerializedName("main_button") val button: ButtonModel?
)
