/*
 * Maps one case from a Gson JSON response, nesting an optional ButtonDTO and keeping actions as
 * raw JsonObject entries.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Title and actions have non-null types; sub_title and button default to null.
 */
@Model
internal data class CaseDTO(
    @SerializedName("title") val title: String,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("message") val message: MessageDTO?,
    @SerializedName("actions") val actions: List<JsonObject>,
    @SerializedName("button") val button: ButtonDTO? = null
): Serializable
