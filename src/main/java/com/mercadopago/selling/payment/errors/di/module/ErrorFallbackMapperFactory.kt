/*
 * Supplies a new ErrorFallbackMapper on each invoke; its constructor takes no arguments.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorFallbackMapper

object ErrorFallbackMapperFactory : () -> ErrorFallbackMapper {
    override fun invoke(): ErrorFallbackMapper =
        ErrorFallbackMapper()
}
