/*
 * Models an icon inside a text field, decoded as one TextFieldContentType variant in which only
 * source is required.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the "icon" discriminator, a missing onTap or accessibilityText decodes as null, and a
 * missing position decodes as LEFT.
 */
@Serializable
@SerialName("icon")
internal data class IconComponent(
    val source: String,
    val onTap: FujiSDUIActionModel? = null,
    val accessibilityText: String? = null,
    val position: TextFieldIconPosition = TextFieldIconPosition.LEFT
) : TextFieldContentType {
    override fun toString(): String =
        "Icon(source=$source, onTap=$onTap, accessibilityText=$accessibilityText, position=$position)"
}
