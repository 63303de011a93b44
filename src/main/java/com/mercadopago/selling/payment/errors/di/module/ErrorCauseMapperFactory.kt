/*
 * Supplies a new ErrorCauseMapper on each invoke; it takes no dependencies.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCauseMapper

object ErrorCauseMapperFactory : () -> ErrorCauseMapper {
    override fun invoke(): ErrorCauseMapper =
        ErrorCauseMapper()
}
