/*
 * Builds the SystemChangeUseCase from the NavigationPresenter, the SystemIdUseCase, the
 * SystemStackUseCase, the NavigationStateMapper and two repository lookups, all resolved from
 * ServiceLocator at each invoke.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemChangeUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemIdUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemStackUseCase

object SystemChangeUseCaseFactory : () -> SystemChangeUseCase {
    override fun invoke(): SystemChangeUseCase {
        // Two different repository types are looked up: NavigationFrameworkRepository for
        // navigationRepository and NavigationRepository for navigationFrameworkRepository. Both
        // must be registered, and the named arguments decide which parameter each object lands in.
        return SystemChangeUseCase(
            navigationPresenter = ServiceLocator.get(NavigationPresenter::class.java),
            systemIdUseCase = ServiceLocator.get(SystemIdUseCase::class.java),
            navigationRepository = ServiceLocator.get(NavigationFrameworkRepository::class.java),
            systemStackUseCase = ServiceLocator.get(SystemStackUseCase::class.java),
            navigationFrameworkRepository = ServiceLocator.get(NavigationRepository::class.java),
            navigationStateMapper = ServiceLocator.get(NavigationStateMapper::class.java)
        )
    }
}
