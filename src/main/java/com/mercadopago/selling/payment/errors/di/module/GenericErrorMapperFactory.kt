package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.GenericErrorMapper

/**
 * Supplies a new GenericErrorMapper on each invoke; its constructor takes no arguments.
 */
object GenericErrorMapperFactory : () -> GenericErrorMapper {
    override fun invoke(): GenericErrorMapper =
        GenericErrorMapper()
}
