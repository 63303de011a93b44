/*
 * A message action pairing link text with a tap action model, serialized under the type name
 * "text_link".
 */
package com.quanerex.android.mp3.sdui.components.message

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("text_link")
data class TextLink(
    @SerialName("text") val text: String,
    @SerialName("onTap") val onTap: FujiSDUIActionModel
) : MessageAction
