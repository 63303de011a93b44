/*
 * Declares the single-line text field type, written and read under the serial name "single_line".
 */
package com.quanerex.android.mp3.sdui.components.textfield

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("single_line")
data object SingleLine : TextFieldType
