package com.quanerex.android.mp3.sdui.components.textfield

import kotlinx.serialization.Serializable

/**
 * Stateless content type: as an object it serializes with no properties.
 */
@Serializable
object TextFieldCompanion : TextFieldContentType
