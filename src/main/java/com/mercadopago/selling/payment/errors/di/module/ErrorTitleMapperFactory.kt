package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorTitleMapper

/**
 * Supplies a new ErrorTitleMapper on each invoke; it takes no dependencies.
 */
object ErrorTitleMapperFactory : () -> ErrorTitleMapper {
    override fun invoke(): ErrorTitleMapper =
        ErrorTitleMapper()
}
