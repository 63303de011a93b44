package com.quanerex.android.da_management.features.pix.limits.congrats.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps a crab-di Factory dependency definition so it can be registered as a
 * [org.koin.core.module.Module] `factory<T> {}` lambda.
 */
class CongratsFactoryDefinition(
    private val definition: DependencyResolver.() -> Any,
    private val module: DependencyModule,
) : (Scope, ParametersHolder) -> Any {
    /**
     * Koin's scope and parameters are ignored. Every dependency is resolved through the crab-di
     * module's resolver, so Koin parameters never reach the definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = definition(module.resolver)
}
