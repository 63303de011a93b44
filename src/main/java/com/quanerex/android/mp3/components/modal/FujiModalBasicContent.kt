/*
 * Builds a preview-style modal that has only a title and a text description, and no header, link
 * or buttons.
 */
package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Composable

/**
 * Basic Fuji modal example.
 */
@Composable
internal fun FujiModalBasicContent() {
    val content = FujiModalPageContentType.Text(
        text = "This is a basic modal with only title and description."
    )
    // Because onDismissRequest is empty, a dismiss request runs no code here.
    FujiModal(
        FujiModalProperties(
            title = "Basic Modal",
            contentType = content,
            onDismissRequest = {}
        )
    )
}
