/*
 * Creates a CurrencyDisplayMapper with no dependencies, the mapper that loader 5 of this package
 * resolves for its display factory.
 */
package com.mercadopago.selling.andes.currency.di

import com.mercadopago.selling.andes.currency.domain.mapper.CurrencyDisplayMapper
import kotlin.jvm.functions.Function0

internal object AndesCurrencyModuleLoad6 : Function0<CurrencyDisplayMapper> {
    override fun invoke(): CurrencyDisplayMapper = CurrencyDisplayMapper()
}
