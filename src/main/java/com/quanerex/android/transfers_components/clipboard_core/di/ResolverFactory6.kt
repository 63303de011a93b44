/*
 * Wraps a DependencyResolver-receiver lambda as a Function2 over Scope and ParametersHolder, and
 * resolves through the module's resolver.
 */
package com.quanerex.android.transfers_components.clipboard_core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ResolverFactory6(val function: DependencyResolver.() -> Any?, val module: DependencyModule) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * The arguments are ignored. Each call re-evaluates the lambda against module.resolver and
     * returns its result unchecked.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = module.resolver.function()
}
