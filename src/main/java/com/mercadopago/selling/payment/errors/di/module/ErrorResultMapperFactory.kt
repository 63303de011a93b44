/*
 * Creates an ErrorResultMapper from the ErrorTypeMapper and the ErrorMessageResolver held by the
 * ServiceLocator, passed positionally in that order.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMessageResolver
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorResultMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorTypeMapper

object ErrorResultMapperFactory : () -> ErrorResultMapper {
    /**
     * Both lookups run again on every invoke.
     */
    override fun invoke(): ErrorResultMapper =
        ErrorResultMapper(
            ServiceLocator.get(ErrorTypeMapper::class.java),
            ServiceLocator.get(ErrorMessageResolver::class.java)
        )
}
