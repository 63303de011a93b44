package com.quanerex.android.mp3.components.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiTextProperties

/**
 * This class holds the information for a small banner.
 *
 * @param header [FujiTextProperties] the header content
 * @param textLinkText [String] the action text link
 * @param image [FujiImageSource] the image source
 * @param backgroundColor [FujiBannerBackgroundColor] the background color
 * @param backgroundType [FujiBannerBackgroundType] enum class for background type
 * @param onClick [Function0] action on banner clicked
 * @param onClose [Function0] action on close
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiBannerSmallProperties @JvmOverloads constructor(
    val header: FujiTextProperties,
    val textLinkText: String,
    val image: FujiImageSource,
    val backgroundColor: FujiBannerBackgroundColor? = null,
    val backgroundType: FujiBannerBackgroundType = FujiBannerBackgroundType.DEFAULT,
    val onClick: () -> Unit,
    val onClose: (() -> Unit)? = null,
)
