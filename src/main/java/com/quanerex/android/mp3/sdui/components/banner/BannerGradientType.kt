/*
 * Turns a serialized gradient direction, "horizontal" or "vertical", into the design-system
 * gradient type carried in value, so payloads only name directions and never the design-system
 * type itself.
 */
package com.quanerex.android.mp3.sdui.components.banner

import com.quanerex.android.mp3.components.banner.FujiBannerBackgroundColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BannerGradientType(val value: FujiBannerBackgroundColor.GradientType) {
    @SerialName("horizontal")
    HORIZONTAL(FujiBannerBackgroundColor.GradientType.HORIZONTAL),

    @SerialName("vertical")
    VERTICAL(FujiBannerBackgroundColor.GradientType.VERTICAL)
}
