/*
 * Pairs an optional text label with an optional button, read by Gson from the "label" and "button"
 * JSON keys.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class MessageDTO(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("button")
    val button: ButtonDTO? = null
) : Serializable
