/*
 * Carries the settings for showing one money amount: the amount text, currency, country, size,
 * format, sign, status, decimal flags and an optional suffix.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountrow.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSizeResponse
import com.quanerex.android.mp.network.data.model.MoneyAmountStatusResponse
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat

/**
 * Every property is nullable. Format defaults to CURRENCY, sign to NONE, showDecimals to true and
 * showZerosDecimals to false. All other properties default to null, and the amount is kept as a
 * String.
 */
@Model
data class MoneyAmountParams(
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
