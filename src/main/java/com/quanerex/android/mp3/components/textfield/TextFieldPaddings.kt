package com.quanerex.android.mp3.components.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable

/**
 * Object used for setting paddings in the `TextField` component.
 *
 * @property collapsed paddings applied in collapsed mode.
 * @property expanded paddings applied in expanded mode.
 */
@Immutable
data class TextFieldPaddings(
    val collapsed: PaddingValues,
    val expanded: PaddingValues,
)
