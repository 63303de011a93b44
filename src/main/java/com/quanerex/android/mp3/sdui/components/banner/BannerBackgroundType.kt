/*
 * Maps the serialized banner background names "default" and "on_fill" onto the design-system
 * background type, which the renderer reads through value.
 */
package com.quanerex.android.mp3.sdui.components.banner

import com.quanerex.android.mp3.components.banner.FujiBannerBackgroundType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BannerBackgroundType(val value: FujiBannerBackgroundType) {
    @SerialName("default")
    DEFAULT(FujiBannerBackgroundType.DEFAULT),

    @SerialName("on_fill")
    ON_FILL(FujiBannerBackgroundType.ON_FILL)
}
