/*
 * Shows a single-page text modal with both a primary and a secondary button, and no header or text
 * link. Every click and dismiss handler is an empty lambda.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable

/**
 * Fuji modal example with buttons.
 */
@Composable
internal fun FujiModalButtonsContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes both primary and secondary buttons along with the title and description."
    )
    FujiModal(
        FujiModalProperties(
            title = "Modal with Buttons",
            contentType = content,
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
