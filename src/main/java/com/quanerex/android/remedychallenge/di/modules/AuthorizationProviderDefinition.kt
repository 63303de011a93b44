/*
 * Wraps an AuthorizationProvider factory written against DependencyResolver as the
 * Scope-and-parameters function Koin takes as a definition.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AuthorizationProviderDefinition(
    private val resolver: DependencyResolver.() -> AuthorizationProvider,
    private val container: DependencyModuleContainer,
) : Function2<Scope, ParametersHolder, AuthorizationProvider> {

    /**
     * Koin's scope and parameters are unused; the value comes only from the stored lambda, invoked
     * with container.resolver as its receiver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthorizationProvider {
        return resolver.invoke(container.resolver)
    }

}
