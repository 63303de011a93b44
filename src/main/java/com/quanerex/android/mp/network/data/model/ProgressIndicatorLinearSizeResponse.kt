/*
 * Maps the JSON strings "small" and "large" onto constants holding the matching
 * FujiProgressIndicatorLinearSize; this enum has no medium entry.
 */
package com.quanerex.android.mp.network.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearSize

@Model
enum class ProgressIndicatorLinearSizeResponse(val value: FujiProgressIndicatorLinearSize) {

    @SerializedName("small")
    SMALL(FujiProgressIndicatorLinearSize.SMALL),

    @SerializedName("large")
    LARGE(FujiProgressIndicatorLinearSize.LARGE)
}
