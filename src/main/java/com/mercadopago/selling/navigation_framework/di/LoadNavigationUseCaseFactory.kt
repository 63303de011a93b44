/*
 * Builds a LoadNavigationUseCase that pairs the NavigationFrameworkRepository with the
 * NavigationPresenter, both taken from ServiceLocator.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.LoadNavigationUseCase

object LoadNavigationUseCaseFactory : () -> LoadNavigationUseCase {
    override fun invoke(): LoadNavigationUseCase {
        // The repository is requested by its NavigationFrameworkRepository type, so whatever the
        // locator holds under that type is used, not a specific implementation class.
        return LoadNavigationUseCase(
            navigationRepository = ServiceLocator.get(NavigationFrameworkRepository::class.java),
            navigationPresenter = ServiceLocator.get(NavigationPresenter::class.java)
        )
    }
}
