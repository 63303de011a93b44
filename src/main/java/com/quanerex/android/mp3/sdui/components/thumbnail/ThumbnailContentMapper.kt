/*
 * Converts a server-driven thumbnail description into a Fuji thumbnail, reading the same value as
 * text, a remote image source or a custom icon depending on its type.
 */
package com.quanerex.android.mp3.sdui.components.thumbnail

import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

internal fun ThumbnailContent.toFujiThumbnailContent(): FujiThumbnailContent {
    // With no else branch, every type needs its own branch here.
    return when (type) {
        ThumbnailContentType.TEXT -> FujiThumbnailContent.Text(value)
        // Only images keep imageStroke; text and icon results drop it.
        ThumbnailContentType.IMAGE -> FujiThumbnailContent.Image(
            source = FujiImageSource.Remote(value),
            imageStroke = imageStroke
        )
        ThumbnailContentType.ICON -> FujiThumbnailContent.Icon(
            source = FujiImageSource.Icon.Custom(value)
        )
    }
}
