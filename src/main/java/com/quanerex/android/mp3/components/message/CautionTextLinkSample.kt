/*
 * Shows a caution-coloured multiline message with a title, body text and a text-link action, all
 * built as one FujiMessageProperties value and passed to FujiMessage.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object CautionTextLinkSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.CAUTION,
                content = FujiMessageContent.Multiline(
                    title = "Warning",
                    text = "Your session will expire in 5 minutes",
                    action = FujiMessageAction.TextLink(
                        text = "Extend session",
                        onClick = { /* extend session action */ }
                    )
                )
            )
        )
    }
}
