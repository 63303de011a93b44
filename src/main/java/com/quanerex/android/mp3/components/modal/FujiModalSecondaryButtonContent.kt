/*
 * Shows a single-page text modal with only a secondary button, and no primary button, header or
 * link.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable

/**
 * Fuji modal example with a secondary button.
 */
@Composable
internal fun FujiModalSecondaryButtonContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes a secondary button along with the title and description."
    )
    // This is the only example here that sets buttonSecondary without also setting buttonPrimary.
    FujiModal(
        FujiModalProperties(
            title = "Modal with Secondary Button",
            contentType = content,
            buttonSecondary = FujiModalButton(
                text = "Secondary Action",
                onClick = {}
            ),
            onDismissRequest = {}
        )
    )
}
