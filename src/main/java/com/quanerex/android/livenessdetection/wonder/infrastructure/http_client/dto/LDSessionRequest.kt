/*
 * Request body holding one token, which Gson writes under the JSON key "token".
 */
package com.quanerex.android.livenessdetection.wonder.infrastructure.http_client.dto

import com.google.gson.annotations.SerializedName

internal data class LDSessionRequest(
    @SerializedName("token")
    val token: String
)
