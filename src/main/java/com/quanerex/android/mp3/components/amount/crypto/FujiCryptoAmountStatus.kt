package com.quanerex.android.mp3.components.amount.crypto

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * Status of the [FujiCryptoAmount] composable.
 *
 * Use this to control the status of the money amount.
 *
 * - [DEFAULT] status.
 * - [POSITIVE] status represents the plus an amount can have.
 * - [NEGATIVE] status represents an amount to be subtracted.
 * - [DISABLED] status represents a disabled amount.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public enum class FujiCryptoAmountStatus {
    DEFAULT,
    POSITIVE,
    /**
     * Renders in the secondary text color with a strikethrough, not in a feedback color.
     */
    NEGATIVE,
    DISABLED
}
