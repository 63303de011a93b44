/*
 * A serializable light or dark choice, which BannerSmallComponent maps onto FintechBannerStyle.
 */
package com.quanerex.android.fuji.sdui.components.banner

import kotlinx.serialization.Serializable

@Serializable
enum class BannerStyle {
    LIGHT,
    DARK,
}
