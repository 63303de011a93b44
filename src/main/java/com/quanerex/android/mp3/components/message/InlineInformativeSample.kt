/*
 * Shows an informative-coloured message in the Inline content form, which here is given only a
 * single text and no title or action.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object InlineInformativeSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.INFORMATIVE,
                content = FujiMessageContent.Inline(
                    text = "This is an inline informative message"
                )
            )
        )
    }
}
