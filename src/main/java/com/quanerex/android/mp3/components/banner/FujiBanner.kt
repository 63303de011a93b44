package com.quanerex.android.mp3.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Fuji Banner.
 * <p/>
 * This component help us to show banners properly according to Fuji specs.
 * <br/>
 * You should use [FujiBanner.Medium] or [FujiBanner.Small] according to the kind
 * of banner needed.
 */
@Deprecated(
    message = "This component is deprecated. Please migrate to FintechBanner from " +
        "FintechX library."
)
/**
 * Both entry points build the same BannerProperties and call the shared Banner. They differ only
 * in which fields they forward and which BannerConfiguration they pick.
 */
object FujiBanner {

    /**
     * Banner M
     *
     * @param properties defines the content and styles for our [FujiBanner.Medium].
     * They should follow the FujiBannerMediumProperties structure.
     */
    @Deprecated(
        message = "This component is deprecated. Please migrate to FintechBannerMedium from " +
            "FintechX library."
    )
    @Suppress("MaxLineLength")
    @Composable
    fun Medium(
        properties: FujiBannerMediumProperties,
        modifier: Modifier = Modifier
    ) {
        // run exposes the properties' members unqualified, so each named argument below reads from
        // the incoming properties object.
        properties.run {
            // Medium forwards preContent and afterContent and uses BannerConfiguration.Medium,
            // which has no line limit.
            Banner(
                properties = BannerProperties(
                    header = header,
                    afterContent = afterContent,
                    textLinkText = textLinkText,
                    image = image,
                    preContent = preContent,
                    backgroundColor = backgroundColor,
                    backgroundType = backgroundType,
                    onClick = onClick,
                    onClose = onClose,
                    configuration = BannerConfiguration.Medium
                ),
                modifier = modifier
            )
        }
    }

    /**
     * Banner S
     *
     * @param properties defines the content and styles for our [FujiBanner.Small].
     * They should follow the FujiBannerSmallProperties structure.
     */
    @Deprecated(
        message = "This component is deprecated. Please migrate to FintechBannerSmall from " +
            "FintechX library."
    )
    @Suppress("MaxLineLength")
    @Composable
    fun Small(
        properties: FujiBannerSmallProperties,
        modifier: Modifier = Modifier
    ) {
        properties.run {
            // afterContent and preContent are not passed here, so a Small banner always gets their
            // null defaults, plus a 3-line limit.
            Banner(
                properties = BannerProperties(
                    header = header,
                    textLinkText = textLinkText,
                    image = image,
                    backgroundColor = backgroundColor,
                    backgroundType = backgroundType,
                    onClick = onClick,
                    onClose = onClose,
                    configuration = BannerConfiguration.Small
                ),
                modifier = modifier
            )
        }
    }
}
