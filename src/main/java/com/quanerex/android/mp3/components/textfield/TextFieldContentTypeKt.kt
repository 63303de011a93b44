/*
 * Converts a text-field Button content into text link properties, so the button is shown as an
 * underlined, medium-size link whose disabled state is passed in by the caller.
 */
@file:JvmName("TextFieldContentTypeKt")

package com.quanerex.android.mp3.components.textfield

import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType

@Suppress("LOCAL_VARIABLE_EARLY_DECLARATION")
internal fun TextFieldContentType.Button.toProperties(
    isDisabled: Boolean
): FujiTextLinkProperties {
    val text = this@toProperties.text
    // Type and size are fixed here for every Button; only the text and click handler are taken
    // from the Button itself.
    val type = FujiTextLinkType.UNDERLINE
    val size = FujiTextLinkSize.MEDIUM
    val onClick = this@toProperties.onClick
    return FujiTextLinkProperties(text, type, size, isDisabled, onClick = onClick)
}
