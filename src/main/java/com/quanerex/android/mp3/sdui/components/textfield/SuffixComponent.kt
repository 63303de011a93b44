/*
 * Holds one required text value, decoded as the "suffix" variant of TextFieldContentType.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("suffix")
internal data class SuffixComponent(val text: String) : TextFieldContentType {
    override fun toString(): String = "Suffix(text=$text)"
}
