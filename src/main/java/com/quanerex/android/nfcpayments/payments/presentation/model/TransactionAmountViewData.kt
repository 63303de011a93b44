/*
 * Carries a transaction amount as a Double, with the design library's currency and country types.
 */
package com.quanerex.android.nfcpayments.payments.presentation.model

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency

/**
 * None of the three fields has a default value.
 */
data class TransactionAmountViewData(
    val amount: Double,
    val currency: AndesMoneyAmountCurrency,
    val country: AndesCountry
)
