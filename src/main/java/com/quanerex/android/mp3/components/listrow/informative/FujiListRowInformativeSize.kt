package com.quanerex.android.mp3.components.listrow.informative

import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize

/**
 * Sizes of an informative list row: the text styles of the header, title and description, the
 * size of the left thumbnail and of a pill badge.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiListRowInformativeSize(
    internal val headerStyle: FujiTypographyToken,
    internal val titleStyle: FujiTypographyToken,
    internal val descriptionStyle: FujiTypographyToken,
    internal val thumbnailSize: FujiThumbnailSize,
    internal val badgeSize: FujiBadgePillSize,
) {
    SMALL(
        headerStyle = FujiTypographyToken.BODY_SMALL_DEFAULT,
        titleStyle = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        descriptionStyle = FujiTypographyToken.BODY_SMALL_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_32,
        badgeSize = FujiBadgePillSize.SMALL,
    ),
    MEDIUM(
        headerStyle = FujiTypographyToken.BODY_SMALL_DEFAULT,
        titleStyle = FujiTypographyToken.BODY_LARGE_DEFAULT,
        descriptionStyle = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_40,
        badgeSize = FujiBadgePillSize.MEDIUM,
    ),
}
