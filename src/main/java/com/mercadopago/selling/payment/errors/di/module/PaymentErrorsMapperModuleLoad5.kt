/*
 * Factory that returns a new ErrorCodeMapper on every call, needing no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCodeMapper

internal object PaymentErrorsMapperModuleLoad5 : () -> ErrorCodeMapper {
    override fun invoke() = ErrorCodeMapper()
}
