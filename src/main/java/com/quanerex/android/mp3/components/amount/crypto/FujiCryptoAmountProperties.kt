package com.quanerex.android.mp3.components.amount.crypto

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * Target properties of the [FujiCryptoAmount]
 *
 * @param amount Money amount to be represented by the component.
 * @param showIcon Should the crypto icon be shown.
 * @param currency [FujiCryptoAmountCurrency] currency to be represented by the amount.
 * @param country [FujiAmountCountry] country to be represented by the amount.
 * @param size [FujiAmountSize] size of the amount.
 * @param sign [FujiAmountSign] format of the amount.
 * @param status [FujiCryptoAmountStatus] status the money amount.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public data class FujiCryptoAmountProperties @JvmOverloads constructor(
    val amount: String,
    val showIcon: Boolean = true,
    val currency: FujiCryptoAmountCurrency,
    val country: FujiAmountCountry,
    val size: FujiAmountSize,
    val sign: FujiAmountSign = FujiAmountSign.NONE,
    val status: FujiCryptoAmountStatus = FujiCryptoAmountStatus.DEFAULT
) : FujiCryptoAmountData
