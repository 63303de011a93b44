/*
 * Serializable parameters for a small banner: three required strings, background styling, a
 * required tap action and an optional close action.
 */
package com.quanerex.android.mp3.sdui.components.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * When decoded, a missing backgroundColor or onClose becomes null and a missing backgroundType
 * becomes DEFAULT.
 */
@Serializable
@Immutable
data class BannerSmallParams(
    val header: String,
    val textLinkText: String,
    val image: String,
    val backgroundColor: BannerBackgroundColor? = null,
    val backgroundType: BannerBackgroundType = BannerBackgroundType.DEFAULT,
    val onTap: FujiSDUIActionModel,
    val onClose: FujiSDUIActionModel? = null,
)
