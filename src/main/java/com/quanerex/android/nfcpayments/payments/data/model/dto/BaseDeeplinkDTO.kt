/*
 * Serializable Gson model holding one nullable deeplink string, read from the JSON key "deeplink".
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BaseDeeplinkDTO(
    @SerializedName("deeplink")
    val deeplink: String?
) : Serializable
