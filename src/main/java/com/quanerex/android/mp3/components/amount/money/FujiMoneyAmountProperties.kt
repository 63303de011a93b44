package com.quanerex.android.mp3.components.amount.money

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize

/**
 * This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * Target properties of the [FujiMoneyAmount]
 *
 * @param amount Money amount to be represented by the component, as text.
 * @param currency [FujiMoneyAmountCurrency] currency to be represented by the amount.
 * @param country [FujiAmountCountry] country whose separators format the amount.
 * @param size [FujiAmountSize] size of the amount.
 * @param format [FujiMoneyAmountFormat] how the currency is shown.
 * @param sign [FujiAmountSign] sign shown before the amount.
 * @param status [FujiMoneyAmountStatus] status of the money amount.
 * @param showDecimals whether the decimals are shown at all.
 * @param showZerosDecimals whether decimals that are all zeros are shown.
 * @param suffix optional text shown after the amount.
 * @param ignoreRedacted when true the amount is always shown in full, even inside a redactable.
 * @param autoscale whether the amount shrinks to fit its width.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public data class FujiMoneyAmountProperties @JvmOverloads constructor(
    val amount: String,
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
