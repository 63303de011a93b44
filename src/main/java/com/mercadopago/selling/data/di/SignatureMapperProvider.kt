/*
 * Builds a SignatureMapper with the CurrencyFormatter from ServiceLocator, passed positionally as
 * its sole argument and looked up anew on each invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object SignatureMapperProvider : () -> SignatureMapper {
    override fun invoke(): SignatureMapper {
        return SignatureMapper(
            ServiceLocator.instance.get(CurrencyFormatter::class.java),
        )
    }
}
