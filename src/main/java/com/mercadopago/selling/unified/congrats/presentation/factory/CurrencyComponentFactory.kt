/*
 * Declares a CardHeader implementation constructed from CongratsTexts and a CurrencyFormatter2;
 * both arguments are plain constructor parameters, not properties.
 */
package com.mercadopago.selling.unified.congrats.presentation.factory

import com.mercadopago.selling.unified.congrats.domain.model.CongratsTexts
import com.mercadopago.selling.unified.congrats.domain.model.cardcomponent.CardHeader
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

class CurrencyComponentFactory(stringProvider: CongratsTexts, currencyFormatter: CurrencyFormatter2) : CardHeader {
}
