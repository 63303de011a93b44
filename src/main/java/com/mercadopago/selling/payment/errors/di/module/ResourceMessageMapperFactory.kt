/*
 * Creates a ResourceMessageMapper around the string lookup given to the factory, and every invoke
 * reuses that same function.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.payment.errors.domain.mapper.ResourceMessageMapper

class ResourceMessageMapperFactory(
    private val getString: (Int) -> String,
) : () -> ResourceMessageMapper {
    override fun invoke(): ResourceMessageMapper =
        ResourceMessageMapper(getString)
}
