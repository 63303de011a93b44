/*
 * Builds the NavigateUseCase from five other use cases, the NavigationFrameworkRepository and the
 * NavigationStateMapper, looking up every one of them in ServiceLocator when invoke runs.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.AnalyticsUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.LoadNavigationUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemChangeUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemIdUseCase

object NavigateUseCaseFactory : () -> NavigateUseCase {
    override fun invoke(): NavigateUseCase {
        // All seven lookups are eager, so every listed type must be resolvable at construction.
        // The factories here for NavigationUseCase, SystemChangeUseCase and this one each request
        // SystemIdUseCase, and whether they share one instance depends on what the locator
        // returns.
        return NavigateUseCase(
            navigationUseCase = ServiceLocator.get(NavigationUseCase::class.java),
            loadNavigationUseCase = ServiceLocator.get(LoadNavigationUseCase::class.java),
            systemIdUseCase = ServiceLocator.get(SystemIdUseCase::class.java),
            systemChangeUseCase = ServiceLocator.get(SystemChangeUseCase::class.java),
            navigationRepository = ServiceLocator.get(NavigationFrameworkRepository::class.java),
            analyticsUseCase = ServiceLocator.get(AnalyticsUseCase::class.java),
            stateMapper = ServiceLocator.get(NavigationStateMapper::class.java)
        )
    }
}
