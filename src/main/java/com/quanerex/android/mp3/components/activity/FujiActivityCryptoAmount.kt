package com.quanerex.android.mp3.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountCurrency
import com.quanerex.android.mp3.components.amount.crypto.FujiCryptoAmountStatus

/**
 * Crypto amount data shown by a Fuji activity.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiActivityCryptoAmount @JvmOverloads constructor(
    val amount: String,
    val currency: FujiCryptoAmountCurrency,
    val country: FujiAmountCountry,
    val sign: FujiAmountSign = FujiAmountSign.NONE,
    val status: FujiCryptoAmountStatus = FujiCryptoAmountStatus.DEFAULT,
    val showIcon: Boolean = false
) : FujiActivityAmountData
