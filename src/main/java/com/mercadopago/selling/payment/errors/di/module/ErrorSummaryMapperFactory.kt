/*
 * Creates an ErrorSummaryMapper around the ErrorCauseMapper from the ServiceLocator. That mapper
 * must be registered before invoke runs.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCauseMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorSummaryMapper

object ErrorSummaryMapperFactory : () -> ErrorSummaryMapper {
    override fun invoke(): ErrorSummaryMapper =
        ErrorSummaryMapper(ServiceLocator.get(ErrorCauseMapper::class.java))
}
