/*
 * Request body holding one token string, which Gson writes under the JSON key "token".
 */
package com.quanerex.android.liveness_detection.selfie.session.infrastructure.http_client.request

import com.google.gson.annotations.SerializedName

data class LDSessionRequest(
        @SerializedName("token")
        val token: String
)
