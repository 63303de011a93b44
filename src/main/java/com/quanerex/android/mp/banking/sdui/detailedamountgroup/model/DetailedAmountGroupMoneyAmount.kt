/*
 * Describes one money amount in a detailed amount group as a @Model data class. It holds the
 * amount text, currency, country, size, sign and status, plus settings for format, decimals and
 * suffix.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSignResponse
import com.quanerex.android.mp.network.data.model.AmountSizeResponse
import com.quanerex.android.mp.network.data.model.MoneyAmountStatusResponse
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat

/**
 * Every parameter is nullable and has a default, so an instance can be built with no arguments.
 * Format starts as CURRENCY, decimals are shown and zero decimals are not.
 */
@Model
data class DetailedAmountGroupMoneyAmount(
    val amount: String? = null,
    val currency: FujiMoneyAmountCurrency? = null,
    val country: FujiAmountCountry? = null,
    val size: AmountSizeResponse? = null,
    private val format: FujiMoneyAmountFormat? = FujiMoneyAmountFormat.CURRENCY,
    val sign: AmountSignResponse? = null,
    val status: MoneyAmountStatusResponse? = null,
    private val showDecimals: Boolean? = true,
    private val showZerosDecimals: Boolean? = false,
    private val suffix: String? = null
)
