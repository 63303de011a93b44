package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory that ignores its scope and parameters and builds the value from the module's resolver.
class ResolverFactoryK<T>(val definition: DependencyResolver.() -> T, val module: DependencyModule) : Function2<Scope, ParametersHolder, T> {
    /**
     * Both arguments go unused, so parameters given at lookup never reach definition, which sees
     * only the resolver.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): T {
        return module.resolver.definition()
    }
}
