/*
 * Holds one required text value, decoded as the "prefix" variant of TextFieldContentType.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("prefix")
internal data class PrefixComponent(val text: String) : TextFieldContentType {
    override fun toString(): String = "Prefix(text=$text)"
}
