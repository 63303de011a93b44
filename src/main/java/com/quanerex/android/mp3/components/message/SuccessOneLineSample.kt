/*
 * Shows a positive-coloured multiline message with a title, body text and a primary Continue and
 * secondary Cancel button, with lineLimit passed as 1.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object SuccessOneLineSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.POSITIVE,
                content = FujiMessageContent.Multiline(
                    title = "Success!",
                    text = "Your changes have been saved successfully, but in max one line",
                    lineLimit = 1,
                    action = FujiMessageAction.Button(
                        primary = FujiMessageAction.Button.Data(
                            text = "Continue",
                            onClick = { /* primary action */ }
                        ),
                        secondary = FujiMessageAction.Button.Data(
                            text = "Cancel",
                            onClick = { /* secondary action */ }
                        )
                    )
                )
            )
        )
    }
}
