/*
 * Factory that returns a new ErrorSourceMapper on every call, needing no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorSourceMapper

internal object PaymentErrorsMapperModuleLoad9 : () -> ErrorSourceMapper {
    override fun invoke() = ErrorSourceMapper()
}
