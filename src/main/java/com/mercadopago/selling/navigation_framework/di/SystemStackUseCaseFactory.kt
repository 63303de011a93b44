/*
 * Builds a SystemStackUseCase whose only dependency is the NavigationFrameworkRepository from
 * ServiceLocator. SystemChangeUseCaseFactory in turn requests this use case type from the locator.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemStackUseCase

object SystemStackUseCaseFactory : () -> SystemStackUseCase {
    override fun invoke(): SystemStackUseCase {
        return SystemStackUseCase(
            navigationFrameworkRepository = ServiceLocator.get(NavigationFrameworkRepository::class.java)
        )
    }
}
