/*
 * Factory that assembles a CompositeErrorMapper from three mappers that it resolves from the
 * service locator on each call.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.AmountErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.CompositeErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.CurrencyErrorMapper
import com.mercadopago.selling.payment.errors.domain.mapper.StringResourceErrorMapper

internal object PaymentErrorsMapperModuleLoad10 : () -> CompositeErrorMapper {
    /**
     * The mappers are looked up and passed in this order: string resource, amount, currency. A
     * lookup that fails propagates out of invoke.
     */
    override fun invoke() = CompositeErrorMapper(
        ServiceLocator.instance.get(StringResourceErrorMapper::class.java),
        ServiceLocator.instance.get(AmountErrorMapper::class.java),
        ServiceLocator.instance.get(CurrencyErrorMapper::class.java)
    )
}
