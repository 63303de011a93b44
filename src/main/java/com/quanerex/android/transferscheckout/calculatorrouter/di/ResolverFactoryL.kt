package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory that ignores its scope and parameters and builds the value from the module's resolver.
class ResolverFactoryL<T>(val definition: DependencyResolver.() -> T, val module: DependencyModule) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, holder: ParametersHolder): T {
        // No result is kept here: each invoke runs definition again against whatever
        // module.resolver returns at that moment.
        return module.resolver.definition()
    }
}
