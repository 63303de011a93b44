/*
 * Builds a CongratsMapper whose congratsErrorMapper is the PaymentErrorsMessageMapper returned by
 * ServiceLocator, resolved each time invoke runs, so that mapper must be registered first.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.congrats.mapper.CongratsMapper
import com.mercadopago.selling.data.domain.model.paymentErrors.mapper.PaymentErrorsMessageMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CongratsMapperProvider : () -> CongratsMapper {
    override fun invoke(): CongratsMapper {
        return CongratsMapper(
            congratsErrorMapper = ServiceLocator.instance.get(PaymentErrorsMessageMapper::class.java),
        )
    }
}
