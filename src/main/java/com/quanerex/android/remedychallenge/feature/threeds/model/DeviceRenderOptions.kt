package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/**
 * The interfaces the 3DS SDK can render a challenge with: [sdkInterface] "01" native, "02" HTML,
 * "03" both, and the UI types it supports.
 */
internal data class DeviceRenderOptions(
    @SerializedName("sdkInterface") val sdkInterface: String,
    @SerializedName("sdkUiType") val sdkUiType: List<String>
)
