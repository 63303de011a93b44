package com.quanerex.android.mp3.sdui.components.progressindicator.circular

import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names are the payload's wire values; each entry wraps the Fuji size with the
 * matching name.
 */
@Serializable
enum class ProgressIndicatorCircularSize(val value: FujiProgressIndicatorCircularSize) {
    @SerialName("xsmall")
    XSMALL(FujiProgressIndicatorCircularSize.XSMALL),

    @SerialName("small")
    SMALL(FujiProgressIndicatorCircularSize.SMALL),

    @SerialName("medium")
    MEDIUM(FujiProgressIndicatorCircularSize.MEDIUM),

    @SerialName("large")
    LARGE(FujiProgressIndicatorCircularSize.LARGE),

    @SerialName("xlarge")
    XLARGE(FujiProgressIndicatorCircularSize.XLARGE)
}
