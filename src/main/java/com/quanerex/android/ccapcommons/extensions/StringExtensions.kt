package com.quanerex.android.ccapcommons.extensions

import com.quanerex.android.andesui.country.AndesCountry
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Whether this text is present and not empty (null and "" have no value).
 */
fun String?.hasValue(): Boolean = !isNullOrEmpty()

/**
 * Whether this text is present and not empty; when true, the text is known not to be null.
 */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

/**
 * This helper text for an amount field in [currency] and [country] (see
 * toAndesMoneyAmountHelperStringBuilder); null stays null.
 */
fun String?.formatWithCurrency(currency: AndesMoneyAmountCurrency, country: AndesCountry): CharSequence? =
    this?.toAndesMoneyAmountHelperStringBuilder(currency, country)
