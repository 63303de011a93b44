/*
 * Builds the NavigationController by combining four ServiceLocator lookups with the navigation
 * graph carried by the NavigationFrameworkModule that this factory is given.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation.presentation.NavigationPresenter
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.ModuleSwitchUseCase

/**
 * This factory is a class rather than an object because it needs a module instance.
 * navigationGraph is read from that module at each invoke instead of being captured when the
 * factory is constructed.
 */
internal class NavigationControllerFactory(
    private val module: NavigationFrameworkModule
) : () -> NavigationController {
    override fun invoke(): NavigationController {
        return NavigationController(
            navigationPresenter = ServiceLocator.get(NavigationPresenter::class.java),
            moduleSwitchUseCase = ServiceLocator.get(ModuleSwitchUseCase::class.java),
            navigationFrameworkRepository = ServiceLocator.get(NavigationFrameworkRepository::class.java),
            navigationStateMapper = ServiceLocator.get(NavigationStateMapper::class.java),
            navigationGraph = module.navigationGraph
        )
    }
}
