/*
 * Serializable enum naming two gradient directions, horizontal and vertical.
 */
package com.quanerex.android.fuji.sdui.components.banner

import kotlinx.serialization.Serializable

@Serializable
enum class BannerGradientType {
    HORIZONTAL,
    VERTICAL,
}
