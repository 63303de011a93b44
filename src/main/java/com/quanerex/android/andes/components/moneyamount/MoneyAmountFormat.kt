package com.quanerex.android.andes.components.moneyamount

/**
 * The money amount's format (currency, ISO or ISO with currency) under the name the flox mask
 * config uses; its values are CurrencyDisplayMode's (DEFAULT, ISO, ISO_CURRENCY, SYMBOL).
 */
typealias MoneyAmountFormat = CurrencyDisplayMode
