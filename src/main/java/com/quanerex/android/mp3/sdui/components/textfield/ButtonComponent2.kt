package com.quanerex.android.mp3.sdui.components.textfield

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Discriminator "button" selects this TextFieldContentType, and both text and onTap are required.
 */
@Serializable
@SerialName("button")
internal data class ButtonComponent2(
    val text: String,
    val onTap: FujiSDUIActionModel
) : TextFieldContentType {
    override fun toString(): String = "Button(text=$text, onTap=$onTap)"
}
