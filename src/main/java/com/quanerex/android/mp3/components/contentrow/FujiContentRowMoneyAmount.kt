/*
 * Holds the money value that a content row's Amount variant shows. Only the amount string, the
 * country and the currency are required. The display options default to CURRENCY format, sign
 * NONE, DEFAULT status, showDecimals false, showZerosDecimals true, no suffix and ignoreRedacted
 * true.
 */
package com.quanerex.android.mp3.components.contentrow

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus

@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiContentRowMoneyAmount(
    val amount: String,
    val country: FujiAmountCountry,
    val currency: FujiMoneyAmountCurrency,
    val format: FujiMoneyAmountFormat = FujiMoneyAmountFormat.CURRENCY,
    val sign: FujiAmountSign = FujiAmountSign.NONE,
    val status: FujiMoneyAmountStatus = FujiMoneyAmountStatus.DEFAULT,
    val showDecimals: Boolean = false,
    val showZerosDecimals: Boolean = true,
    val suffix: String? = null,
    val ignoreRedacted: Boolean = true
)
