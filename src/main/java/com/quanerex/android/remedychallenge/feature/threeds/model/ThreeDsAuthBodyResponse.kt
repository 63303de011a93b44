package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to an authentication request. Both fields are required by the use case.
 */
internal data class ThreeDsAuthBodyResponse(
    @SerializedName("status") val status: ThreeDsAuthStatusResponse? = null,
    @SerializedName("data") val data: ThreeDsData? = null
)
