/*
 * Factory that returns a new ErrorTypeMapper on every call, needing no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorTypeMapper

internal object PaymentErrorsMapperModuleLoad13 : () -> ErrorTypeMapper {
    override fun invoke() = ErrorTypeMapper()
}
