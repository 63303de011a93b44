/*
 * Supplies a new ErrorActionMapper on each invoke; it takes no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorActionMapper

object ErrorActionMapperFactory : () -> ErrorActionMapper {
    override fun invoke(): ErrorActionMapper =
        ErrorActionMapper()
}
