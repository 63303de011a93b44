/*
 * Shows an informative-coloured multiline message that carries a title and can be dismissed, with
 * no action attached.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object InformativeWithTitleSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.INFORMATIVE,
                content = FujiMessageContent.Multiline(
                    isDismissible = true,
                    onDismissRequest = { /* dismiss action */ },
                    title = "Title",
                    text = "This is an informative message with a title and dismiss button"
                )
            )
        )
    }
}
