/*
 * Creates an ErrorMessageResolver from two kinds of input. The PaymentErrorsResourceProvider is
 * handed to the factory. The error-code, composite and summary mappers and the client information
 * source are fetched from the ServiceLocator.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.data.datasource.PaymentErrorsResourceProvider
import com.mercadopago.selling.payment.errors.domain.mapper.CompositeErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCodeMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMessageResolver
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorSummaryMapper

class ErrorMessageResolverFactory(
    private val errorsResourceProvider: PaymentErrorsResourceProvider,
) : () -> ErrorMessageResolver {

    /**
     * Arguments are positional, so their order must match the resolver's constructor. Every
     * resolver this factory makes shares the same provider instance.
     */
    override fun invoke(): ErrorMessageResolver =
        ErrorMessageResolver(
            errorsResourceProvider

            ,
            ServiceLocator.get(ErrorCodeMapper::class.java),
            ServiceLocator.get(CompositeErrorMapper::class.java),
            ServiceLocator.get(ErrorSummaryMapper::class.java),
            ServiceLocator.get(ClientInformationSource::class.java)
        )
}
