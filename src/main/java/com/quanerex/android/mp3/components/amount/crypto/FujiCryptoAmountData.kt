package com.quanerex.android.mp3.components.amount.crypto

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * Data model interface to be implemented by any class that has to be representated by a [FujiCryptoAmount].
 */
sealed interface FujiCryptoAmountData
