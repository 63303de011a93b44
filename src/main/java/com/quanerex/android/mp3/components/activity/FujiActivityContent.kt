package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable

/**
 * Data class that represents activity content.
 * All fields are nullable.
 *
 * @property title the [FujiActivityContent] label.
 * @property description the [FujiActivityContent] secondary labels (description).
 * @property extraInfo the [FujiActivityContent] extra information.
 * @property disclaimer the [FujiActivityContent] disclaimer label.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
@Suppress("ConstructorParameterNaming")
data class FujiActivityContent(
    val title: String? = null,
    val description: FujiActivityDescription? = null,
    val extraInfo: FujiActivityExtraInfo? = null,
    val disclaimer: String? = null,
)
