/*
 * Factory that builds an ErrorDetailMapper around an ErrorCodeMapper, which it looks up from the
 * service locator each time it is invoked.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCodeMapper
import com.mercadopago.selling.payment.errors.domain.mapper.ErrorDetailMapper

internal object PaymentErrorsMapperModuleLoad11 : () -> ErrorDetailMapper {
    override fun invoke() = ErrorDetailMapper(
        ServiceLocator.instance.get(ErrorCodeMapper::class.java)
    )
}
