package com.quanerex.android.mp3.components.amount.animatablemoney

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus

/**
 * Target properties of the [FujiAnimatableMoneyAmount]. They are those of a money amount, with
 * an amount that carries whether its changes are animated.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public data class FujiAnimatableMoneyAmountProperties @JvmOverloads constructor(
    val amount: FujiAnimatableMoneyAmountValue,
    val currency: FujiMoneyAmountCurrency,
    val country: FujiAmountCountry,
    val size: FujiAmountSize,
    val format: FujiMoneyAmountFormat = FujiMoneyAmountFormat.CURRENCY,
    val sign: FujiAmountSign = FujiAmountSign.NONE,
    val status: FujiMoneyAmountStatus = FujiMoneyAmountStatus.DEFAULT,
    val showDecimals: Boolean = true,
    val showZerosDecimals: Boolean = false,
    val suffix: String? = null,
    val ignoreRedacted: Boolean = false,
    val autoscale: Boolean = false,
)
