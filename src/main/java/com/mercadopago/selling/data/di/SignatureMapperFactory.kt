/*
 * Each invocation creates a SignatureMapper around the CurrencyFormatter that ServiceLocator
 * resolves at that moment; the formatter is the mapper's only dependency.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.signature.mapper.SignatureMapper
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * Factory for retrieving an instance of [SignatureMapper].
 */
internal object SignatureMapperFactory : () -> SignatureMapper by {
    SignatureMapper(ServiceLocator.get(CurrencyFormatter::class.java))
}
