package com.quanerex.android.mp3.sdui.components.textfield

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stateless content type: as an object it serializes with no properties. Decoded for type
 * "text_only"; it is the default content of a text field.
 */
@Serializable
@SerialName("text_only")
data object TextOnly : TextFieldContentType
