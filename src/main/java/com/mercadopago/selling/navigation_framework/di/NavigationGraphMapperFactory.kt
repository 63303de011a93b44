/*
 * Builds a NavigationGraphMapper whose only dependency is the ConfigurationUseCase2 fetched from
 * ServiceLocator. A new mapper object is created on each invoke, while the use case comes from the
 * locator.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.configuration.domain.usecase.ConfigurationUseCase2
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationGraphMapper

object NavigationGraphMapperFactory : () -> NavigationGraphMapper {
    override fun invoke(): NavigationGraphMapper {
        return NavigationGraphMapper(
            configurationUseCase = ServiceLocator.get(ConfigurationUseCase2::class.java)
        )
    }
}
