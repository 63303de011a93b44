/*
 * Shows the negative type of an inline FujiMessage, built from a type and a single message string
 * inside a parameterless composable with no state.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object InlineNegativeSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                type = FujiMessageType.NEGATIVE,
                content = FujiMessageContent.Inline(
                    message = "This is an inline negative message"
                )
            )
        )
    }
}
