/*
 * Factory that returns a new ErrorCauseMapper on every call, needing no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCauseMapper

internal object PaymentErrorsMapperModuleLoad2 : () -> ErrorCauseMapper {
    override fun invoke() = ErrorCauseMapper()
}
