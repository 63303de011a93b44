/*
 * Shows the image-header variant with only a title, text and remote image. There are no buttons or
 * link.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Fuji modal example with image.
 */
@Composable
internal fun FujiModalImageContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes an image along with the title and description."
    )
    // The header is a full Image built from a remote source string.
    val header = FujiModalHeader.Image(
        source = FujiImageSource.Remote("example")
    )
    FujiModal(
        FujiModalProperties(
            title = "Modal with Image",
            contentType = content,
            header = header,
            onDismissRequest = {}
        )
    )
}
