/*
 * Creates a ClientInformationUseCase from a ClientInformationRepository resolved through
 * ServiceLocator. The repository type comes from the clientinformation package, where
 * ClientInformationModuleLoad1 also builds the presenter.
 */
package com.mercadopago.selling.configuration.di

import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.configuration.domain.usecase.ClientInformationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator

internal object SellingConfigurationModuleLoad5 : () -> ClientInformationUseCase {
    override fun invoke(): ClientInformationUseCase = ClientInformationUseCase(
        ServiceLocator.resolve(ClientInformationRepository::class.java)
    )
}
