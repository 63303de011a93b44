package com.quanerex.android.liveness_detection.selfie.selfie.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Domain enum representing the possible results of a selfie upload.
 */
enum class LDSelfieResult(val value: String) {
    @SerializedName("success")
    SUCCESS("success"),

    @SerializedName("failed")
    FAILED("failed"),

    @SerializedName("retry")
    RETRY("retry"),

    UNKNOWN("unknown")
}
