/*
 * A singleton that can be called like a function to supply ErrorCodeMapper instances.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ErrorCodeMapper

internal object ErrorCodeMapperFactory : () -> ErrorCodeMapper {
    /**
     * Each call builds a new mapper, with nothing cached or shared.
     */
    override fun invoke(): ErrorCodeMapper =
        ErrorCodeMapper()
}
