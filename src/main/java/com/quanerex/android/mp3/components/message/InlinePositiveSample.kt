/*
 * Shows a positive-coloured message in the Inline content form, which here is given only a single
 * text and no title or action.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object InlinePositiveSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.POSITIVE,
                content = FujiMessageContent.Inline(
                    text = "This is an inline positive message"
                )
            )
        )
    }
}
