package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to a challenge result: the resulting status, the URL the flow continues on
 * and, for a failure, its code and message.
 */
internal data class ThreeDsNotifyResultBodyResponse(
    @SerializedName("status") val status: ThreeDsAuthStatusResponse? = null,
    @SerializedName("callback_url") val callbackUrl: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null
)
