/*
 * Carries the values needed to show a money amount: the amount as a string, with its currency,
 * country, size, status and an optional suffix.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSizeResponse
import com.quanerex.android.mp.network.data.model.MoneyAmountStatusResponse
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat

/**
 * Four fields have non-null defaults: format is CURRENCY, sign is NONE, showDecimals is true and
 * showZerosDecimals is false. These defaults apply only when the argument is omitted; an explicit
 * null still replaces them.
 */
@Model
data class MoneyAmountMultiBalance (
    val amount: String? = null,
    val currency: FujiMoneyAmountCurrency? = null,
    val country: FujiAmountCountry? = null,
    val size: AmountSizeResponse? = null,
    val format: FujiMoneyAmountFormat? = FujiMoneyAmountFormat.CURRENCY,
    val sign: FujiAmountSign? = FujiAmountSign.NONE,
    val status: MoneyAmountStatusResponse? = null,
    val showDecimals: Boolean? = true,
    val showZerosDecimals: Boolean? = false,
    val suffix: String? = null
)
