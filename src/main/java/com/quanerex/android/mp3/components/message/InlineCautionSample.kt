/*
 * Shows a caution-coloured message in the Inline content form, which here is given only a single
 * text and no title or action.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object InlineCautionSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.CAUTION,
                content = FujiMessageContent.Inline(
                    text = "This is an inline caution message"
                )
            )
        )
    }
}
