/*
 * Assembles a FirstSystemUseCase from the navigation repository, the system change and system id
 * use cases, the state mapper and a deferred SystemId.
 */
package com.mercadopago.selling.navigation_framework.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.navigation_framework.domain.mapper.NavigationStateMapper
import com.mercadopago.selling.navigation_framework.domain.model.SystemId
import com.mercadopago.selling.navigation_framework.domain.repository.NavigationFrameworkRepository
import com.mercadopago.selling.navigation_framework.domain.usecase.FirstSystemUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemChangeUseCase
import com.mercadopago.selling.navigation_framework.domain.usecase.SystemIdUseCase

object FirstSystemUseCaseFactory : () -> FirstSystemUseCase {
    override fun invoke(): FirstSystemUseCase {
        // Four dependencies are resolved eagerly here. The SystemId lookup is wrapped in Kotlin's
        // lazy, so it runs on the first read of firstSystemId.value and not when this factory
        // runs, and that first read fails if no SystemId is resolvable by then.
        return FirstSystemUseCase(
            navigationRepository = ServiceLocator.get(NavigationFrameworkRepository::class.java),
            systemChangeUseCase = ServiceLocator.get(SystemChangeUseCase::class.java),
            systemIdUseCase = ServiceLocator.get(SystemIdUseCase::class.java),
            firstSystemId = lazy { ServiceLocator.get(SystemId::class.java) },
            navigationStateMapper = ServiceLocator.get(NavigationStateMapper::class.java)
        )
    }
}
