/*
 * Holds an Android Context and a CurrencyFormatter together as two read-only properties fixed at
 * construction.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.card

import android.content.Context
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal class CardViewDependencies(
    val context: Context,
    val currencyFormatter: CurrencyFormatter
)
