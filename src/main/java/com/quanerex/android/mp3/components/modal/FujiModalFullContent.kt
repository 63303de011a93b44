/*
 * Sets every optional modal field at once: title, text body, remote image header, text link, and
 * both buttons. It also sets the type explicitly.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Full modal example with all parameters.
 */
@Composable
internal fun FujiModalFullContent() {
    // The description is joined from two string literals with +, which keeps each source line
    // short and yields one sentence.
    val content = FujiModalPageContentType.Text(
        text = "This is a description of the modal " +
            "with all options enabled including image, text link, and buttons."
    )
    val header = FujiModalHeader.Image(
        source = FujiImageSource.Remote("example")
    )
    FujiModal(
        FujiModalProperties(
            title = "Modal Title",
            contentType = content,
            header = header,
            textLink = FujiModalTextLink(
                text = "Learn more",
                onClick = {}
            ),
            buttonPrimary = FujiModalButton(
                text = "Primary Action",
                onClick = {}
            ),
            buttonSecondary = FujiModalButton(
                text = "Secondary Action",
                onClick = {}
            ),
            type = FujiModalType.Full(),
            onDismissRequest = {}
        )
    )
}
