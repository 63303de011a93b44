/*
 * Shows a positive-coloured multiline message with a title, body text and two buttons, a primary
 * Continue and a secondary Cancel, passed to FujiMessage as one FujiMessageProperties value.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object SuccessWithButtonsSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.POSITIVE,
                content = FujiMessageContent.Multiline(
                    title = "Success!",
                    text = "Your changes have been saved successfully",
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
