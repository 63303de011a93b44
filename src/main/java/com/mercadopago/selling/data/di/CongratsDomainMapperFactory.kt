/*
 * Each invocation creates a new CongratsDomainMapper and hands it the PaymentErrorsDetailMapper
 * that ServiceLocator resolves during that same call, so the detail mapper must be resolvable
 * before this factory is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsDomainMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsDetailMapper
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * Factory for retrieving an instance of [CongratsDomainMapper].
 */
internal object CongratsDomainMapperFactory : () -> CongratsDomainMapper by {
    CongratsDomainMapper(
        paymentErrorsDetailMapper = ServiceLocator.get(PaymentErrorsDetailMapper::class.java)
    )
}
