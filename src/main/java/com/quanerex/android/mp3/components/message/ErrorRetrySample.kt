/*
 * Shows a negative-coloured, dismissible multiline message with a title, body text and a single
 * Retry button, passed to FujiMessage as one FujiMessageProperties value.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object ErrorRetrySample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.NEGATIVE,
                content = FujiMessageContent.Multiline(
                    isDismissible = true,
                    onDismissRequest = { /* dismiss action */ },
                    title = "Error",
                    text = "Something went wrong. Please try again",
                    action = FujiMessageAction.Button(
                        primary = FujiMessageAction.Button.Data(
                            text = "Retry",
                            onClick = { /* retry action */ }
                        )
                    )
                )
            )
        )
    }
}
