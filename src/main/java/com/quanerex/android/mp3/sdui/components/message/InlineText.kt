/*
 * Message content holding one text string, serialized under the type name "inline"; toString
 * renders it as Inline(text=...).
 */
package com.quanerex.android.mp3.sdui.components.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("inline")
data class InlineText(@SerialName("text") val text: String) : MessageContent {
    override fun toString(): String = "Inline(text=$text)"
}
