/*
 * Deprecated immutable value holding the display text of one menu option.
 */
package com.quanerex.android.mp3.components.textfield.split

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiTextFieldFloatingMenuOption(val text: String)
