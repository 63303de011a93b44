/*
 * Maps serialized color names onto the Fuji linear color constants, and each entry exposes its
 * constant through value for rendering.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear

import com.quanerex.android.mp3.components.progressindicator.linear.FujiProgressIndicatorLinearColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, decoding a string other than these four SerialNames throws instead of falling back
 * to a default entry.
 */
@Serializable
enum class ProgressIndicatorLinearColor(val value: FujiProgressIndicatorLinearColor) {
    @SerialName("basic")
    BASIC(FujiProgressIndicatorLinearColor.BASIC),

    @SerialName("inverse")
    INVERSE(FujiProgressIndicatorLinearColor.INVERSE),

    @SerialName("positive")
    POSITIVE(FujiProgressIndicatorLinearColor.POSITIVE),

    @SerialName("negative")
    NEGATIVE(FujiProgressIndicatorLinearColor.NEGATIVE)
}
