/*
 * Creates a new FacadeMapper, with no arguments, each time invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.facade.mappers.FacadeMapper

internal object FacadeMapperProvider : () -> FacadeMapper {
    override fun invoke(): FacadeMapper = FacadeMapper()
}
