/*
 * Shows a negative-type multiline FujiMessage that can be dismissed and offers a single Retry
 * button, fixed inside a parameterless composable.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object ErrorRetrySample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                type = FujiMessageType.NEGATIVE,
                content = FujiMessageContent.Multiline(
                    dismissible = true,
                    onDismiss = { /* dismiss action */ },
                    title = "Error",
                    message = "Something went wrong. Please try again",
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
