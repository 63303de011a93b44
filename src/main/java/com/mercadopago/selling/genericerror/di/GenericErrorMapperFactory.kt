/*
 * Builds a GenericErrorMapper from the ResourceProvider given at construction, and every call
 * returns a new mapper sharing that one provider.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.genericerror.presentation.provider.ResourceProvider

class GenericErrorMapperFactory(
    private val genericResourceProvider: ResourceProvider
) : Function0<GenericErrorMapper> {

    override fun invoke(): GenericErrorMapper {
        return GenericErrorMapper(genericResourceProvider)
    }
}
