/*
 * Shows an informative-coloured message in the Multiline form with only its text set, leaving
 * title, action and dismissal out.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.runtime.Composable

internal object SimpleInformativeSample {
    @Composable
    fun Content() {
        FujiMessage(
            properties = FujiMessageProperties(
                color = FujiMessageType.INFORMATIVE,
                content = FujiMessageContent.Multiline(
                    text = "This is a simple informative message without any additional elements"
                )
            )
        )
    }
}
