package com.quanerex.android.da_management.features.pix.limits.congrats.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps a crab-di Single dependency definition so it can be registered as a
 * [org.koin.core.module.Module] `single<T> {}` lambda.
 */
class CongratsSingleDefinition(
    private val definition: DependencyResolver.() -> Any,
    private val module: DependencyModule,
) : (Scope, ParametersHolder) -> Any {
    /**
     * This builds a new instance on each call. Getting only one instance depends on Koin
     * registering it as `single`. Koin's scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = definition(module.resolver)
}
