package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the instance from the module's resolver, ignoring the scope and parameters.
 */
internal class FactoryResolverBlock<T>(
    private val definition: (DependencyResolver) -> T,
    private val module : DependencyModule2
) : (Scope, ParametersHolder) -> T {

    /**
     * Scope and params are ignored, so parameters passed at lookup never reach the definition.
     */
    override fun invoke (scope: Scope, params: ParametersHolder) : T {
        // Read on every call, so each instance uses the module's current resolver.
        val resolver = module.resolver
        return definition.invoke(resolver)
    }
}
