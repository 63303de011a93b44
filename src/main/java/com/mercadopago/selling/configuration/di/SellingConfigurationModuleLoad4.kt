/*
 * Groups GetConfigurationUseCase and ClientInformationUseCase, each resolved from ServiceLocator,
 * into one ConfigurationUseCases. Their own builders are SellingConfigurationModuleLoad3 and
 * SellingConfigurationModuleLoad5, and the lookups run in that argument order.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.configuration.domain.usecase.ClientInformationUseCase
import com.mercadopago.selling.configuration.domain.usecase.ConfigurationUseCases
import com.mercadopago.selling.configuration.domain.usecase.GetConfigurationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationModuleLoad4 : () -> ConfigurationUseCases {
    override fun invoke(): ConfigurationUseCases = ConfigurationUseCases(
        ServiceLocator.resolve(GetConfigurationUseCase::class.java),
        ServiceLocator.resolve(ClientInformationUseCase::class.java)
    )
}
