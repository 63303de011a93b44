/*
 * Immutable value pairing display text with a map of link strings.
 */
package com.quanerex.android.mp3.components.text

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiClickableTextValue(
    val text: String,
    val links: Map<String, String> = emptyMap()
)
