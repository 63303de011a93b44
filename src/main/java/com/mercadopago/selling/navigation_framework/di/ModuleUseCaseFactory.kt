/*
 * Builds a ModuleUseCase from the NavigationPresenter and a NavigationState, both resolved from
 * ServiceLocator on each invoke.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.domain.model.NavigationState
import com.mercadopago.selling.navigation_framework.domain.usecase.ModuleUseCase

object ModuleUseCaseFactory : () -> ModuleUseCase {
    override fun invoke(): ModuleUseCase {
        // NavigationState is taken from the locator as an object rather than built here, so the
        // use case receives whatever instance the locator returns for that type.
        return ModuleUseCase(
            navigationPresenter = ServiceLocator.get(NavigationPresenter::class.java),
            navigationState = ServiceLocator.get(NavigationState::class.java)
        )
    }
}
