package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory that ignores its scope and parameters and builds the value from the module's resolver.
class ResolverFactoryJ<T>(val definition: DependencyResolver.() -> T, val module: DependencyModule) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, holder: ParametersHolder): T {
        // module.resolver is read on each call and definition runs every time; any exception it
        // throws reaches the caller unchanged.
        return module.resolver.definition()
    }
}
