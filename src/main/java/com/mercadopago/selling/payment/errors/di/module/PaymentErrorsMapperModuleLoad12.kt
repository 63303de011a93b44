/*
 * Factory that returns a new DefaultErrorMapper on every call, needing no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.DefaultErrorMapper

internal object PaymentErrorsMapperModuleLoad12 : () -> DefaultErrorMapper {
    override fun invoke() = DefaultErrorMapper()
}
