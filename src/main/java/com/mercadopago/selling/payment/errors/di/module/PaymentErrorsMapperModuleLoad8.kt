/*
 * Factory that builds an ErrorPresentationMapper from an ErrorCauseMapper and an
 * ErrorMessageResolver, both looked up from the service locator when invoked, in that order.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCauseMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMessageResolver
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorPresentationMapper

internal object PaymentErrorsMapperModuleLoad8 : () -> ErrorPresentationMapper {
    override fun invoke() = ErrorPresentationMapper(
        ServiceLocator.instance.get(ErrorCauseMapper::class.java),
        ServiceLocator.instance.get(ErrorMessageResolver::class.java)
    )
}
