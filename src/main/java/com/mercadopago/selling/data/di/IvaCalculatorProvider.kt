/*
 * Builds an IvaCalculator around the IvaRateSource that ServiceLocator returns at invoke time; the
 * return type is inferred from the constructor call.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator
import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRateSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal object IvaCalculatorProvider : () -> IvaCalculator {
    override fun invoke() = IvaCalculator(
        ivaRateSource = ServiceLocator.instance.get(IvaRateSource::class.java),
    )
}
