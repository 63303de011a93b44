package com.quanerex.android.mp3.components.suggestion

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.foundations.Spacing

/**
 * Sizes of a suggestion: minimum height, text styles, left thumbnail size, and the paddings,
 * read from the theme spacing (horizontal and vertical padding of the suggestion, and the gap
 * between the left content and the texts).
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiSuggestionSize(
    internal val minHeight: Dp,
    internal val titleTypography: FujiTypographyToken,
    internal val descriptionTypography: FujiTypographyToken,
    internal val thumbnailSize: FujiThumbnailSize,
    private val horizontalPadding: (Spacing) -> Dp,
    private val verticalPadding: (Spacing) -> Dp,
    private val contentGap: (Spacing) -> Dp,
) {
    SMALL(
        minHeight = 48.dp,
        titleTypography = FujiTypographyToken.BODY_SMALL_EMPHASIS,
        descriptionTypography = FujiTypographyToken.BODY_SMALL_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_32,
        horizontalPadding = Spacing::spacing300,
        verticalPadding = Spacing::spacing200,
        contentGap = Spacing::spacing200,
    ),
    MEDIUM(
        minHeight = 56.dp,
        titleTypography = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
        descriptionTypography = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_40,
        horizontalPadding = Spacing::spacing400,
        verticalPadding = Spacing::spacing300,
        contentGap = Spacing::spacing300,
    ),
    LARGE(
        minHeight = 72.dp,
        titleTypography = FujiTypographyToken.BODY_LARGE_EMPHASIS,
        descriptionTypography = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
        thumbnailSize = FujiThumbnailSize.SIZE_48,
        horizontalPadding = Spacing::spacing400,
        verticalPadding = Spacing::spacing400,
        contentGap = Spacing::spacing300,
    );

    /**
     * Padding around the suggestion content.
     */
    internal fun padding(spacing: Spacing): PaddingValues =
        PaddingValues(horizontal = horizontalPadding(spacing), vertical = verticalPadding(spacing))

    /**
     * Padding after a left icon, separating it from the texts.
     */
    internal fun imagePadding(spacing: Spacing): PaddingValues =
        PaddingValues(end = contentGap(spacing))

    /**
     * Extra start padding of the texts when there is no left content.
     */
    internal fun noLeftContentPadding(spacing: Spacing): PaddingValues =
        PaddingValues(start = spacing.spacing0)
}
