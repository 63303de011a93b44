/*
 * Request body for the clipboard API, serialized by Gson with each property under its snake_case
 * JSON key.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api

import com.google.gson.annotations.SerializedName

data class ClipboardRequest(
    @SerializedName("validate")
    val validate: String,
    @SerializedName("flow_id")
    val flowId: String,
    @SerializedName("response_type")
    val responseType: String,
    @SerializedName("view_type")
    val viewType: String,
    @SerializedName("token")
    val token: String?,
    @SerializedName("last_four_digits")
    val lastFourDigits: String?,
)
