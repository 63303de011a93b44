/*
 * Wraps a resolver-based definition as the (Scope, ParametersHolder) function that Koin calls to
 * build an instance.
 */
package com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScopedFunctionBridge<T>(val definition: (DependencyResolver) -> T, val moduleContainer: DependencyModuleContainer) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): T {
        // Koin's scope and parameters are ignored, and the resolver is read from the container on
        // each call.
        val resolver = moduleContainer.resolver
        return definition(resolver)
    }
}
