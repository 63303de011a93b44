/*
 * Builds an IvaCalculator from the IvaRateSource held by ServiceLocator, constructed the same way
 * as IvaCalculatorProvider, with the lookup made on each invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRateSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object IvaCalculatorFallbackProvider : () -> IvaCalculator {
    override fun invoke() = IvaCalculator(
        ivaRateSource = ServiceLocator.instance.get(IvaRateSource::class.java),
    )
}
