/*
 * Adapts a provider lambda to Koin's definition function type for the single SetUpClipboardUseCase
 * registration, running it against the container's resolver when Koin builds the instance.
 */
package com.mercadopago.android.moneyout.features.clipboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetUpClipboardUseCaseDefinition<T : Any>(
    private val provider: (resolver: DependencyResolver) -> Any?,
    private val dependencyModule: DependencyModuleContainer,
) : Function2<Scope, ParametersHolder, T> {
    /**
     * Scope and parameters go unused, and the provider's result is cast to T.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T =
        provider(dependencyModule.resolver) as T
}
