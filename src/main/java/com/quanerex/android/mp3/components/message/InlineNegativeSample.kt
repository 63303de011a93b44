/*
 * Shows a negative-coloured message in the Inline content form, which here is given only a single
 * text and no title or action.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object InlineNegativeSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.NEGATIVE,
                content = FujiMessageContent.Inline(
                    text = "This is an inline negative message"
                )
            )
        )
    }
}
