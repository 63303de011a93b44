/*
 * Builds an ActivityRouterUseCase on each call from the NavigationRepository and
 * NavigationContract resolved from the ServiceLocator.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityRouterUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository

internal class SellingActivityModuleLoad6 : () -> ActivityRouterUseCase {
    /**
     * The repository comes first and the contract second, and both are looked up again on every
     * invoke.
     */
    override fun invoke() =
        ActivityRouterUseCase(
            ServiceLocator.instance.resolve(NavigationRepository::class.java),
            ServiceLocator.instance.resolve(NavigationContract::class.java)
        )
}
