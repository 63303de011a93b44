/*
 * Shows a single-page modal with a remote image header and a text link under the title and
 * description. No buttons are set.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Fuji modal example with image and text link.
 */
@Composable
internal fun FujiModalImageAndTextLinkContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes an image and text link along with the title and description."
    )
    // The header uses FujiModalHeader.Image, not the ThumbnailImage variant.
    val header = FujiModalHeader.Image(
        source = FujiImageSource.Remote("example")
    )
    FujiModal(
        FujiModalProperties(
            title = "Modal with Image and Text Link",
            contentType = content,
            header = header,
            textLink = FujiModalTextLink(
                text = "Learn more",
                onClick = {}
            ),
            onDismissRequest = {}
        )
    )
}
