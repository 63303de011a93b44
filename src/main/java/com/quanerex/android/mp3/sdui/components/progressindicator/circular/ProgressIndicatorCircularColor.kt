package com.quanerex.android.mp3.sdui.components.progressindicator.circular

import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names are the payload's wire values; each entry wraps the Fuji color with the
 * matching name.
 */
@Serializable
enum class ProgressIndicatorCircularColor(val value: FujiProgressIndicatorCircularColor) {
    @SerialName("accent")
    ACCENT(FujiProgressIndicatorCircularColor.ACCENT),

    @SerialName("inverse")
    INVERSE(FujiProgressIndicatorCircularColor.INVERSE),

    @SerialName("positive")
    POSITIVE(FujiProgressIndicatorCircularColor.POSITIVE),

    @SerialName("negative")
    NEGATIVE(FujiProgressIndicatorCircularColor.NEGATIVE)
}
