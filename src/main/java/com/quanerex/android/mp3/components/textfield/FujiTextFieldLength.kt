package com.quanerex.android.mp3.components.textfield

import androidx.compose.runtime.Immutable

/**
 * Length limit of a text field.
 *
 * @property limit the maximum number of characters; longer text is cut to this length.
 * @property showCounter whether the count of characters against the limit is shown.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiTextFieldLength(
    val limit: Int,
    val showCounter: Boolean = true,
)
