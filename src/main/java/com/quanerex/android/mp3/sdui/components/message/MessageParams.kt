/*
 * Holds a message's serialized content and color type, which defaults to informative when the
 * field is omitted.
 */
package com.quanerex.android.mp3.sdui.components.message

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Serializable
@Immutable
data class MessageParams(
    val content: MessageContent,
    val color: MessageType = MessageType.INFORMATIVE,
)
