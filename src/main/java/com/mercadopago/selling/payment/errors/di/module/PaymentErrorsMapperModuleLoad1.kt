/*
 * Factory that builds a fresh ErrorMessageMapper on each call, with no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorMessageMapper

internal object PaymentErrorsMapperModuleLoad1 : () -> ErrorMessageMapper {
    override fun invoke() = ErrorMessageMapper()
}
