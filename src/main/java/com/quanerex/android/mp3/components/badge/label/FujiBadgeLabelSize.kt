/*
 * Defines the badge label sizes, each bundling a typography token, a gap read from the theme's
 * Spacing when used, and an icon size, so that one choice keeps the text, gap and icon in step.
 */
package com.quanerex.android.mp3.components.badge.label

import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.foundations.Spacing

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
enum class FujiBadgeLabelSize(
    internal val textSize: FujiTypographyToken,
    internal val internalSpacing: (Spacing) -> Dp,
    internal val iconSize: FujiBadgeIconSize,
) {
    XSMALL(
        textSize = FujiTypographyToken.BODY_SMALL_DEFAULT,
        internalSpacing = { it.spacing100 },
        iconSize = FujiBadgeIconSize.XSMALL,
    ),
    SMALL(
        textSize = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        internalSpacing = { it.spacing100 },
        iconSize = FujiBadgeIconSize.SMALL,
    ),
    MEDIUM(
        textSize = FujiTypographyToken.BODY_LARGE_DEFAULT,
        internalSpacing = { it.spacing200 },
        iconSize = FujiBadgeIconSize.MEDIUM,
    ),
    ;
}
