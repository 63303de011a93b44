/*
 * Shows a single-page text modal with a text link under the title and description, and no buttons
 * or header.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable

/**
 * Fuji modal example with text link.
 */
@Composable
internal fun FujiModalTextLinkContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes a text link along with the title and description."
    )
    // Only textLink is added beyond title, content and onDismissRequest. Its onClick is empty.
    FujiModal(
        FujiModalProperties(
            title = "Modal with Text Link",
            contentType = content,
            textLink = FujiModalTextLink(
                text = "Learn more",
                onClick = {}
            ),
            onDismissRequest = {}
        )
    )
}
