/*
 * Shows a single-page modal combining a remote image header with a primary and a secondary button
 * under the title and text. It has no text link.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Fuji modal example with image and buttons.
 */
@Composable
internal fun FujiModalImageAndButtonsContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes an image and buttons along with the title and description."
    )
    // The header wraps a FujiImageSource.Remote built from a plain string.
    val header = FujiModalHeader.Image(
        source = FujiImageSource.Remote("example")
    )
    // All handlers, including onDismissRequest, are empty lambdas.
    FujiModal(
        FujiModalProperties(
            title = "Modal with Image and Buttons",
            contentType = content,
            header = header,
            buttonPrimary = FujiModalButton(
                text = "Primary Action",
                onClick = {}
            ),
            buttonSecondary = FujiModalButton(
                text = "Secondary Action",
                onClick = {}
            ),
            onDismissRequest = {}
        )
    )
}
