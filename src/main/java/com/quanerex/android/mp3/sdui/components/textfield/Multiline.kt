/*
 * Declares the serializable multiline text field type, tagged "multiline", with lineLimit
 * defaulting to Integer.MAX_VALUE.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("multiline")
data class Multiline(val lineLimit: Int = Integer.MAX_VALUE) : TextFieldType
