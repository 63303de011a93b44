/*
 * Holds one value entry from the remote chat data, mapped by Gson with the JSON key "action"
 * filling actionsParams; key and actionsParams default to null, and the other strings default to
 * empty.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ValueDTO (
    val actionId: String? = "",
    @SerializedName("action")
    val actionsParams: ActionsParamsDTO? = null,
    val currencySymbol: String? = "",
    val decimal: String? = "",
    val idIcon: String? = "",
    val key: String? = null,
    val labelText: String? = "",
    val type: String? = ""
)
