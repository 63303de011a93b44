package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/** Why a 3DS challenge failed, as the SDK reported it. */
internal data class ThreeDsNotifyResultErrorDetail(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String
)
