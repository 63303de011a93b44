/*
 * Deprecated enum of the two code field sizes, mapped by mapToAndesSize.
 */
package com.quanerex.android.mp3.components.textfield.code

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiTextFieldCodeSize { LARGE, SMALL }
