/*
 * Decoded button content; non-null text yields a text-and-icon button, otherwise an icon-only
 * button that needs accessibilityText.
 */
package com.quanerex.android.mp3.sdui.components.button

import kotlinx.serialization.Serializable

@Serializable
data class ButtonContent(
    val icon: String,
    val accessibilityText: String? = null,
    val text: String? = null,
    val iconPosition: ButtonIconPosition = ButtonIconPosition.LEFT
)
