/*
 * Maps thumbnail size JSON strings onto four sizes and accepts lower case such as "extra_large"
 * when reading.
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

enum class ThumbnailSize {
    @SerializedName(value = "SMALL", alternate = ["small"]) SMALL,
    @SerializedName(value = "MEDIUM", alternate = ["medium"]) MEDIUM,
    @SerializedName(value = "LARGE", alternate = ["large"]) LARGE,
    @SerializedName(value = "EXTRA_LARGE", alternate = ["extra_large"]) EXTRA_LARGE
}
