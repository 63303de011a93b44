/*
 * Renders an icon badge by drawing the style's icon through FujiImage, tinted with a theme-derived
 * icon color, over a fully rounded background in a theme-derived color. The caller's modifier is
 * extended with skeleton support, that background and the dp size taken from the badge's size
 * enum. The whole call runs inside a named performance trace keyed by the properties.
 */
package com.quanerex.android.mp3.components.badge.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties
import com.quanerex.android.mp3.components.badge.getBackgroundColor
import com.quanerex.android.mp3.components.badge.getIconColor
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun FujiBadgeWithIcon(
    properties: FujiBadgeProperties.Icon,
    modifier: Modifier = Modifier,
) = FujiComposePerformance.Trace(
    "FujiBadgeWithIcon",
    properties,
) {
    // Since size sets equal width and height, the full radius makes this a circle; the skeleton
    // and the background share this one shape so both outlines match.
    val shape = RoundedCornerShape(FujiTheme.borders.radiusFull)

    FujiImage(
        properties =
        FujiImageProperties(
            source = properties.style.icon,
            accessibilityText = properties.accessibilityText,
            colorFilter =
            ColorFilter.tint(
                color = properties.getIconColor(FujiTheme.colors),
            ),
        ),
        modifier =
        modifier
            .fujiSkeletonable(shape)
            .background(color = properties.getBackgroundColor(FujiTheme.colors), shape = shape)
            .size(properties.size.value),
    )
}

@Preview
@Composable
private fun Preview() =
    FujiView {
        FujiBadgeWithIcon(FujiBadgeProperties.Icon(style = FujiBadgeFeedbackStyle.Informative()))
    }
