/*
 * Carries a message and two sub-messages mapped from snake_case JSON keys by Gson; any key may be
 * absent, giving null.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class DarkSceneDTO(
    @SerializedName("message")
    val message: String?,
    @SerializedName("sub_message")
    val subMessage: String?,
    @SerializedName("optional_sub_message")
    val optionalSubMessage: String?
): Serializable
