package com.quanerex.android.mp3.components.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiTextProperties

/**
 * Properties to build a FujiBanner component.
 *
 * This banner is deprecated. Use [FintechBanner] instead.
 *
 * @param header Contains the text to display as the banner's title and its styles.
 * @param textLinkText Contains the text to display as the text link inside the banner.
 * @param image Defines the image to display inside the banner.
 * @param backgroundColor Defines the color of the banner background. Defaults to null.
 * @param backgroundType Defines the type of the banner background. Defaults to DEFAULT.
 * @param onClick Defines the action to perform when the banner is clicked.
 * @param onClose Defines the action to perform when the banner close button is clicked. Defaults to null.
 */
@Immutable
data class BannerProperties(
    val header: FujiTextProperties,
    val afterContent: FujiBannerAfterContent? = null,
    val textLinkText: String,
    val image: FujiImageSource,
    val preContent: FujiBannerPreContent? = null,
    val backgroundColor: FujiBannerBackgroundColor? = null,
    val backgroundType: FujiBannerBackgroundType = FujiBannerBackgroundType.DEFAULT,
    val onClick: () -> Unit,
    val onClose: (() -> Unit)? = null,
    val configuration: BannerConfiguration
) {
    /**
     * These are read from configuration on every access, so the size values always match the
     * chosen variant and can't be set per banner; for Small that gives 112.dp height and 112.dp
     * image width.
     */
    val height get() = configuration.height
    /**
     * This is null for Medium and 3 for Small, which is why it is Int? rather than Int.
     */
    val lineLimit get() = configuration.lineLimit
    val widthImage get() = configuration.widthImage
}
