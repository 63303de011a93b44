package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorTypeMapper

/**
 * Supplies a new ErrorTypeMapper on each invoke; it takes no dependencies.
 */
object ErrorTypeMapperFactory : () -> ErrorTypeMapper {
    override fun invoke(): ErrorTypeMapper =
        ErrorTypeMapper()
}
