/*
 * Holds the data for one money amount to display: the value kept as a string, plus optional size,
 * country, currency, format, sign and status, and flags for decimals, suffix, loading and
 * redaction.
 */
package com.quanerex.android.mp.banking.sdui.dolarexchange.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSizeResponse
import com.quanerex.android.mp.network.data.model.MoneyAmountStatusResponse
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat

/**
 * Every field may be null, but only format and sign have non-null defaults, CURRENCY and NONE,
 * when no value is given; the other fields default to null.
 */
@Model
data class Amount(
    val amount: String? = null,
    val size: AmountSizeResponse? = null,
    val country: FujiAmountCountry? = null,
    val currency: FujiMoneyAmountCurrency? = null,
    val format: FujiMoneyAmountFormat? = FujiMoneyAmountFormat.CURRENCY,
    val sign: FujiAmountSign? = FujiAmountSign.NONE,
    val status: MoneyAmountStatusResponse? = null,
    val showDecimals: Boolean? = null,
    val showZerosDecimal: Boolean? = null,
    val suffix: String? = null,
    val isLoading: Boolean? = null,
    val ignoreRedacted: Boolean? = null,
)
