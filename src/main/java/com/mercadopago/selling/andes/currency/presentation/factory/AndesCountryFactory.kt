/*
 * Holds a Context and a CurrencyFormatMapper, both supplied by the DI module, and declares no
 * behaviour.
 */
package com.mercadopago.selling.andes.currency.presentation.factory

import android.content.Context
import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyFormatMapper

class AndesCountryFactory(
    private val context: Context,
    private val andesSitesByCountryMapper: CurrencyFormatMapper
)
