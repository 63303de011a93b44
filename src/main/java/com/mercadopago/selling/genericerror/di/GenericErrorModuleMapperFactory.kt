/*
 * Creates a GenericErrorMapper on each call, always passing the ResourceProvider given at
 * construction, so every mapper shares that one provider.
 */
package com.mercadopago.selling.genericerror.di

import com.mercadopago.selling.genericerror.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.genericerror.presentation.provider.ResourceProvider

class GenericErrorModuleMapperFactory(
    private val genericResourceProvider: ResourceProvider
) : () -> GenericErrorMapper {
    override fun invoke(): GenericErrorMapper = GenericErrorMapper(
        resourceProvider = genericResourceProvider,
    )
}
