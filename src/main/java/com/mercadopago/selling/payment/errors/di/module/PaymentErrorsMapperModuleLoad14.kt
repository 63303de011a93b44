/*
 * Factory that returns a new ErrorActionMapper on every call, needing no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorActionMapper

internal object PaymentErrorsMapperModuleLoad14 : () -> ErrorActionMapper {
    override fun invoke() = ErrorActionMapper()
}
