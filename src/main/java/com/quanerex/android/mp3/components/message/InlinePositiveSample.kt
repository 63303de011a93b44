/*
 * Shows the positive type of an inline FujiMessage; only the type and the message text change
 * between this and the other short inline samples.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object InlinePositiveSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                type = FujiMessageType.POSITIVE,
                content = FujiMessageContent.Inline(
                    message = "This is an inline positive message"
                )
            )
        )
    }
}
