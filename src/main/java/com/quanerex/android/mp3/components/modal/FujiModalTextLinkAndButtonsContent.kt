/*
 * Shows a single-page text modal that combines a text link with both primary and secondary
 * buttons, but has no header image.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable

/**
 * Fuji modal example with text link and buttons.
 */
@Composable
internal fun FujiModalTextLinkAndButtonsContent() {
    // The content is a plain Text page type holding one description string.
    val content = FujiModalPageContentType.Text(
        text = "This modal includes a text link and buttons along with the title and description."
    )
    // The link, both buttons and dismiss all use empty lambdas, so no interaction changes any
    // state here.
    FujiModal(
        FujiModalProperties(
            title = "Modal with Text Link and Buttons",
            contentType = content,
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
            onDismissRequest = {}
        )
    )
}
