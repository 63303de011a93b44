package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.foundations.Spacing

/**
 * Sizes of a simple list row. Each size sets the text styles of the header, title and
 * description, the size of the left thumbnail and of a pill badge, and the vertical padding,
 * read from the theme spacing (spacing300 for SMALL, spacing400 otherwise).
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiListRowSimpleSize(
    internal val headerStyle: FujiTypographyToken,
    internal val titleStyle: FujiTypographyToken,
    internal val descriptionStyle: FujiTypographyToken,
    internal val thumbnailSize: FujiThumbnailSize,
    internal val badgeSize: FujiBadgePillSize,
    internal val verticalPadding: (Spacing) -> Dp,
) {
    SMALL(
        headerStyle = FujiTypographyToken.BODY_SMALL_DEFAULT,
        titleStyle = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        descriptionStyle = FujiTypographyToken.BODY_SMALL_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_32,
        badgeSize = FujiBadgePillSize.SMALL,
        verticalPadding = spacing300Reference,
    ),
    MEDIUM(
        headerStyle = FujiTypographyToken.BODY_SMALL_DEFAULT,
        titleStyle = FujiTypographyToken.BODY_LARGE_DEFAULT,
        descriptionStyle = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_40,
        badgeSize = FujiBadgePillSize.MEDIUM,
        verticalPadding = spacing400Reference,
    ),
    LARGE(
        headerStyle = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        titleStyle = FujiTypographyToken.BODY_LARGE_DEFAULT,
        descriptionStyle = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_48,
        badgeSize = FujiBadgePillSize.MEDIUM,
        verticalPadding = spacing400Reference,
    ),
}
