/*
 * Two-value enum that distinguishes primary from secondary card styles.
 */
package com.quanerex.android.mp3.components.emptystate

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
public enum class CardType {
    PRIMARY,

    SECONDARY,
}
