/*
 * Creates a new IvaRateSource with no dependencies whenever invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaRateSource

internal object IvaRateSourceProvider : () -> IvaRateSource {
    override fun invoke() = IvaRateSource()
}
