/*
 * Immutable value type for a money amount: the amount is kept as text and travels with its size,
 * country, currency, format, sign, status and decimal display options.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.model.AmountSizeResponse
import com.quanerex.android.mp.network.data.model.MoneyAmountStatusResponse
import com.quanerex.android.mp3.components.amount.FujiAmountCountry
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat

/**
 * Every property can be omitted, and format falls back to CURRENCY and sign to NONE, yet both
 * still accept an explicit null; format, sign and suffix are private, so outside code cannot read
 * them, though data-class equals, hashCode, copy and toString still include them.
 */
@Model
data class MoneyAmount(
    val amount: String? = null,
    val size: AmountSizeResponse? = null,
    val country: FujiAmountCountry? = null,
    val currency: FujiMoneyAmountCurrency? = null,
    private val format: FujiMoneyAmountFormat? = FujiMoneyAmountFormat.CURRENCY,
    private val sign: FujiAmountSign? = FujiAmountSign.NONE,
    val status: MoneyAmountStatusResponse? = null,
    val showDecimals: Boolean? = null,
    val showZerosDecimal: Boolean? = null,
    private val suffix: String? = null
)
