/*
 * Pairs each text link style with its decoration: ICON applies none (null), UNDERLINE underlines
 * the text.
 */
package com.quanerex.android.mp3.components.textlink

import androidx.compose.ui.text.style.TextDecoration

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTextLinkType(val textDecoration: TextDecoration?) {
    ICON(null),
    UNDERLINE(TextDecoration.Underline)
}
