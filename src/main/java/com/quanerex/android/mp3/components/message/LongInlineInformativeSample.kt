/*
 * Shows an informative-coloured Inline message carrying one long text string, so the Inline form
 * is exercised with text far longer than a short label.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object LongInlineInformativeSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.INFORMATIVE,
                content = FujiMessageContent.Inline(
                    text = "This is a very long inline message that should be truncated with ellipsis when it exceeds the container width"
                )
            )
        )
    }
}
