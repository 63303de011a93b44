/*
 * Shows a single-page text modal with only a primary button, alongside the title and description.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable

/**
 * Fuji modal example with primary button.
 */
@Composable
internal fun FujiModalPrimaryButtonContent() {
    val content = FujiModalPageContentType.Text(
        text = "This modal includes a primary button along with the title and description."
    )
    // buttonSecondary, header and textLink are not passed. The onClick and dismiss handlers are
    // empty lambdas.
    FujiModal(
        FujiModalProperties(
            title = "Modal with Primary Button",
            contentType = content,
            buttonPrimary = FujiModalButton(
                text = "Primary Action",
                onClick = {}
            ),
            onDismissRequest = {}
        )
    )
}
