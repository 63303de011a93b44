package com.quanerex.android.mp3.sdui.components.textfield

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Content drawn inside an SDUI text field: nothing (TextOnly, "text_only"), a prefix or suffix
 * text, an icon or a button; the payload names the kind under "type".
 */
@Immutable
@Serializable
sealed interface TextFieldContentType
