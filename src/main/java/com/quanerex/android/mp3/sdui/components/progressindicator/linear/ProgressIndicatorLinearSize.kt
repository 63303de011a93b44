/*
 * Maps the serialized "small" and "large" names onto Fuji linear sizes, and each entry exposes its
 * constant through value.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, decoding any other size string throws rather than choosing a default.
 */
@Serializable
enum class ProgressIndicatorLinearSize(val value: FujiProgressIndicatorLinearSize) {
    @SerialName("small")
    SMALL(FujiProgressIndicatorLinearSize.SMALL),

    @SerialName("large")
    LARGE(FujiProgressIndicatorLinearSize.LARGE)
}
