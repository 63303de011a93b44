package com.quanerex.android.remedychallenge.feature.threeds.data.remote

import com.google.gson.annotations.SerializedName
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsNotifyResultErrorDetail
import com.quanerex.android.remedychallenge.feature.threeds.model.ThreeDsSdkData

/** The authentication request: what the SDK reported about the device. */
internal data class ThreeDsAuthBodyRequest(
    @SerializedName("sdk_data") val sdkData: ThreeDsSdkData
)

/** The challenge result sent to the backend. */
internal data class ThreeDsNotifyResultBodyRequest(
    @SerializedName("data") val data: ThreeDsNotifyResultData
)

/** The challenge status and, when the challenge failed, the SDK's error. */
internal data class ThreeDsNotifyResultData(
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: ThreeDsNotifyResultErrorDetail?
)
