/*
 * Defines a fixed set of thumbnail sizes. Each size pairs a composable text style, a container
 * size in dp, and a function that chooses the content size from the kind of content. Image content
 * gets the full container size, and any other content gets a smaller value. textStyle is a
 * composable lambda, so it can only be called from composition.
 */
package com.quanerex.android.mp3.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiThumbnailSize(
    internal val textStyle: @Composable () -> TextStyle,
    internal val containerSize: Dp,
    internal val contentSize: (FujiThumbnailContent) -> Dp
) {
    /**
     * Example: an Image is drawn at 16dp here, and any other content at 10dp.
     */
    SIZE_16(
        textStyle = { FujiThumbnailTypography.size16 },
        containerSize = 16.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 16.dp else 10.dp }
    ),
    SIZE_24(
        textStyle = { FujiThumbnailTypography.size24 },
        containerSize = 24.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 24.dp else 16.dp }
    ),
    SIZE_32(
        textStyle = { FujiThumbnailTypography.size32 },
        containerSize = 32.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 32.dp else 20.dp }
    ),
    SIZE_40(
        textStyle = { FujiThumbnailTypography.size40 },
        containerSize = 40.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 40.dp else 24.dp }
    ),
    /**
     * Non-image content is 24dp in both SIZE_40 and SIZE_48, so their content sizes are not spaced
     * evenly.
     */
    SIZE_48(
        textStyle = { FujiThumbnailTypography.size48 },
        containerSize = 48.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 48.dp else 24.dp }
    ),
    SIZE_56(
        textStyle = { FujiThumbnailTypography.size56 },
        containerSize = 56.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 56.dp else 32.dp }
    ),
    /**
     * SIZE_56, SIZE_64 and SIZE_72 all use 32dp for non-image content.
     */
    SIZE_64(
        textStyle = { FujiThumbnailTypography.size64 },
        containerSize = 64.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 64.dp else 32.dp }
    ),
    SIZE_72(
        textStyle = { FujiThumbnailTypography.size72 },
        containerSize = 72.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 72.dp else 32.dp }
    ),
    /**
     * The largest entry; non-image content steps up to 48dp.
     */
    SIZE_80(
        textStyle = { FujiThumbnailTypography.size80 },
        containerSize = 80.dp,
        contentSize = { if (it is FujiThumbnailContent.Image) 80.dp else 48.dp }
    );
}
