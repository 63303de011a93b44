package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory that ignores its scope and parameters and builds the value from the module's resolver.
class ResolverFactoryP<T>(val definition: DependencyResolver.() -> T, val module: DependencyModule) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, holder: ParametersHolder): T {
        // The resolver is fetched at call time, not at construction, so each lookup uses what
        // module.resolver holds then.
        return module.resolver.definition()
    }
}
