/*
 * Factory that builds an ErrorMessageResolver. The ErrorsResourceProvider is fixed when this
 * factory is constructed, and four collaborators are looked up each time it is invoked. The
 * lookups run in argument order: source mapper, composite mapper, detail mapper, then client
 * information.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.data.clientinformation.ClientInformationSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.data.datasource.ErrorsResourceProvider
import com.mercadopago.selling.payment.errors.domain.mapper.CompositeErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorDetailMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMessageResolver
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorSourceMapper

internal class PaymentErrorsMapperModuleLoad7(
    private val errorsResourceProvider: ErrorsResourceProvider
) : () -> ErrorMessageResolver {
    /**
     * If any lookup fails, the exception propagates out of invoke and no resolver is constructed.
     */
    override fun invoke() = ErrorMessageResolver(
        errorsResourceProvider,
        ServiceLocator.instance.get(ErrorSourceMapper::class.java),
        ServiceLocator.instance.get(CompositeErrorMapper::class.java),
        ServiceLocator.instance.get(ErrorDetailMapper::class.java),
        ServiceLocator.instance.get(ClientInformationSource::class.java)
    )
}
