/*
 * Converts a banner background, either a solid color or a gradient, into the Fuji banner
 * background type, copying each gradient stop's position and color unchanged.
 */
package com.quanerex.android.mp3.sdui.components.banner

import com.quanerex.android.mp3.components.banner.FujiBannerBackgroundColor

fun BannerBackgroundColor.toFujiBackgroundColor(): FujiBannerBackgroundColor {
    // This when has no else branch, so adding a new background subtype requires a new branch here.
    return when (this) {
        is Color -> FujiBannerBackgroundColor.Color(color)
        is Gradient -> FujiBannerBackgroundColor.Gradient(
            gradientType.value,
            colors.map { colorStop ->
                FujiBannerBackgroundColor.ColorStop(
                    colorStop.position,
                    colorStop.color,
                )
            },
        )
    }
}
