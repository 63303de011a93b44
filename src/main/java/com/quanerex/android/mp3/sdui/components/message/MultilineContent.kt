/*
 * Multiline message content, serialized under the "multiline" type name; only text is required,
 * and the other fields default to null or false.
 */
package com.quanerex.android.mp3.sdui.components.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("multiline")
data class Multiline(
    val text: String,
    val title: String? = null,
    val isDismissible: Boolean = false,
    val action: MessageAction? = null,
    val lineLimit: Int? = null,
) : MessageContent
