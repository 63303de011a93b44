/*
 * Factory that builds a StringResourceErrorMapper and hands it the getString function supplied
 * when this factory was constructed.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.StringResourceErrorMapper

internal class PaymentErrorsMapperModuleLoad3(private val getString: (Int) -> String) : () -> StringResourceErrorMapper {
    override fun invoke() = StringResourceErrorMapper(getString)
}
