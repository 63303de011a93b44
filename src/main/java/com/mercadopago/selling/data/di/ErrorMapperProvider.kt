/*
 * Creates an ErrorMapper bound to an IvaCalculator taken from ServiceLocator when invoke runs, so
 * the calculator must be registered before this factory is used.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.model.cashpayment.iva.IvaCalculator
import com.mercadopago.selling.data.facade.mappers.ErrorMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object ErrorMapperProvider : () -> ErrorMapper {
    override fun invoke(): ErrorMapper {
        return ErrorMapper(
            ivaCalculator = ServiceLocator.instance.get(IvaCalculator::class.java),
        )
    }
}
