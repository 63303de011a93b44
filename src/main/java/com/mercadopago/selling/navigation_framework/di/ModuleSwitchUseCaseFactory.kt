/*
 * Builds the ModuleSwitchUseCase, which depends on six other navigation use cases: load
 * navigation, navigation, system id, first system, module and navigate.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.usecase.FirstSystemUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.LoadNavigationUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.ModuleSwitchUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.ModuleUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigateUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.NavigationUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemIdUseCase

object ModuleSwitchUseCaseFactory : () -> ModuleSwitchUseCase {
    override fun invoke(): ModuleSwitchUseCase {
        // Each argument is an eager ServiceLocator lookup of another use case, so every one of the
        // six types must resolve for this one to be built. The factories in this package for
        // NavigateUseCase and FirstSystemUseCase also request SystemIdUseCase themselves, and none
        // of these lookups is deferred here.
        return ModuleSwitchUseCase(
            loadNavigationUseCase = ServiceLocator.get(LoadNavigationUseCase::class.java),
            navigationUseCase = ServiceLocator.get(NavigationUseCase::class.java),
            systemIdUseCase = ServiceLocator.get(SystemIdUseCase::class.java),
            firstSystemUseCase = ServiceLocator.get(FirstSystemUseCase::class.java),
            moduleUseCase = ServiceLocator.get(ModuleUseCase::class.java),
            navigateUseCase = ServiceLocator.get(NavigateUseCase::class.java)
        )
    }
}
