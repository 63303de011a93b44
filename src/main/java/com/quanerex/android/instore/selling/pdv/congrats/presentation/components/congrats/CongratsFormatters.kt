/*
 * Bundles a context with a currency formatter so both travel as one value.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

class CongratsFormatters(
    val context: Context,
    val currencyFormatter: CurrencyFormatter
)
