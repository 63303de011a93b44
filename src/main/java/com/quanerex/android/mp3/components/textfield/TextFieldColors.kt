package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of a text field content: [collapsed] while the field (or search box) is collapsed and
 * [expanded] once it is open; in between they are interpolated by the expansion progress.
 */
@Immutable
data class TextFieldColors(
    val collapsed: Color,
    val expanded: Color,
)
