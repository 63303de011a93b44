/*
 * Lets Koin build instances through a DependencyModule2 resolver, passing it to block on each
 * invoke.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition that hands the module's resolver to the given block.
class ResolverFactoryDefinition(
    val block: (DependencyResolver) -> Any?,
    val module: DependencyModule2
) : (Scope, ParametersHolder) -> Any? {

    /**
     * Koin's scope and parameters are ignored, so block reaches dependencies only through the
     * resolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Read on every call rather than stored at construction.
        val resolver = module.resolver
        // Whatever block yields, null included, goes back to Koin.
        return block(resolver)
    }
}
