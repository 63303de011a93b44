/*
 * Holds an Android Context and a CurrencyFormatter together as two read-only properties fixed at
 * construction.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.cash

import android.content.Context
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal class CashViewDependencies(
    val context: Context,
    val currencyFormatter: CurrencyFormatter
)
