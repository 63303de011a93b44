/*
 * Wraps a CurrencyAmountMapper supplied by the DI module and declares no behaviour itself.
 */
package com.mercadopago.selling.andes.currency.presentation.factory

import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyAmountMapper

class AndesCurrencyFactory(private val andesCurrencyMapper: CurrencyAmountMapper)
