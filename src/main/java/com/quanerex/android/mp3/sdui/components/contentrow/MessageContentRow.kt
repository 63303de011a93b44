/*
 * Serializable message row decoded under the "message" tag; lineLimit falls back to Int.MAX_VALUE
 * whenever the payload omits it.
 */
package com.quanerex.android.mp3.sdui.components.contentrow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("message")
data class MessageContentRow(
    val message: String,
    val lineLimit: Int = Int.MAX_VALUE
) : ContentRowMainContent {
    override fun toString(): String = "Message(message=$message, lineLimit=$lineLimit)"

    companion object
}
