/*
 * Shows a single-page text modal whose header is a thumbnail image built from a remote source,
 * with no buttons or link.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Fuji modal example with thumbnail.
 */
@Composable
internal fun FujiModalThumbnailContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes a thumbnail along with the title and description."
    )
    // This is the only example here that uses FujiModalHeader.ThumbnailImage. The others use
    // FujiModalHeader.Image with the same kind of Remote source.
    val header = FujiModalHeader.ThumbnailImage(
        source = FujiImageSource.Remote("example")
    )
    FujiModal(
        FujiModalProperties(
            title = "Modal with Thumbnail",
            contentType = content,
            header = header,
            onDismissRequest = {}
        )
    )
}
