package com.mercadopago.selling.unified.congrats.presentation.component.congrats

import android.content.Context
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * Holds the dependencies used to build the congrats views.
 *
 * @property context is the context used to build the views.
 * @property currencyFormatter formats currency amounts.
 */
internal class CongratsScreenDependencies(
    val context: Context,
    val currencyFormatter: CurrencyFormatter
)
