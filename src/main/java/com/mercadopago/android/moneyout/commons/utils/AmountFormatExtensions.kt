package com.mercadopago.android.moneyout.commons.utils

/**
 * Receiver forms of the amount formatters: formatAmount gives the plain grouped number with at most
 * two decimals, formatCurrency the amount with the site's currency.
 */
internal fun Double.formatAmount(): String = formatAmount(this)

internal fun Double.formatCurrency(): String = CurrencyUtils.formatCurrency(this)
