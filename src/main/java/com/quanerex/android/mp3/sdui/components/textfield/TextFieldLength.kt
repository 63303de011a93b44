/*
 * Holds a text field's length limit and whether its counter is shown.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * showCounter defaults to true when omitted.
 */
@Serializable
@Immutable
data class TextFieldLength(
    val limit: Int,
    val showCounter: Boolean = true,
)
