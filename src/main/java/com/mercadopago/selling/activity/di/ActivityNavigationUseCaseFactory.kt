/*
 * Builds an ActivityNavigationUseCase on each invoke. It pairs the navigation repository with the
 * NavigationContract, which the use case receives under the name activityContract, and both come
 * from ServiceLocator.instance.
 */
package com.mercadopago.selling.activity.di

import com.mercadopago.selling.activity.domain.usecase.ActivityNavigationUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.contracts.NavigationContract
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationRepository

internal class ActivityNavigationUseCaseFactory : () -> ActivityNavigationUseCase {
    override fun invoke(): ActivityNavigationUseCase {
        return ActivityNavigationUseCase(
            navigationRepository = ServiceLocator.instance.get<NavigationRepository>(),
            activityContract =  ServiceLocator.instance.get<NavigationContract>()
        )
    }
}
