/*
 * Converts server-driven message content into its Fuji UI counterpart during composition.
 */
package com.quanerex.android.mp3.sdui.components.message

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.message.FujiMessageContent

@Composable
fun MessageContent.toFujiUI(): FujiMessageContent {
    // Multiline copies its fields and converts any action; inline content carries only its text.
    return when (this) {
        is Multiline -> FujiMessageContent.Multiline(
            title = title,
            text = text,
            action = action?.toFujiUI(),
            lineLimit = lineLimit,
        )

        is InlineText -> FujiMessageContent.Inline(text)
    }
}
