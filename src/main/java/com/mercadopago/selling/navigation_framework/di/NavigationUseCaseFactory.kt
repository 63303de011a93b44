/*
 * Builds the NavigationUseCase from the NavigationFrameworkRepository, the NavigationPresenter,
 * the SystemIdUseCase and the NavigationStateMapper, looking up each one in ServiceLocator.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemIdUseCase

object NavigationUseCaseFactory : () -> NavigationUseCase {
    override fun invoke(): NavigationUseCase {
        // The SystemIdUseCase lookup is eager here, unlike the lazy SystemId in
        // FirstSystemUseCaseFactory, so SystemIdUseCase and everything it needs must be resolvable
        // when this runs.
        return NavigationUseCase(
            navigationFrameworkRepository = ServiceLocator.get(NavigationFrameworkRepository::class.java),
            navigationPresenter = ServiceLocator.get(NavigationPresenter::class.java),
            systemIdUseCase = ServiceLocator.get(SystemIdUseCase::class.java),
            navigationStateMapper = ServiceLocator.get(NavigationStateMapper::class.java)
        )
    }
}
