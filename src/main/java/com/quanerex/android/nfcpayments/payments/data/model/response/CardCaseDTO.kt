/*
 * Maps a card case from JSON through Gson: type and content are required strings, while actions
 * and a ButtonDTO are optional and default to null.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Actions stay untyped JsonObject entries, so callers must read each one's keys themselves.
 */
@Model
data class CardCaseDTO(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("actions")
    val actions: List<JsonObject>? = null,
    @SerializedName("button")
    val button: ButtonDTO? = null
) : Serializable
