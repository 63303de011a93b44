/*
 * Bridges a DependencyResolver-based builder block into Koin's function signature of a Scope and a
 * ParametersHolder.
 */
package com.quanerex.android.mp.pendings.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinitionTwo(
    val block: (DependencyResolver) -> Any,
    val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Neither argument reaches the block; it receives only the resolver that the module
        // exposes at call time.
        return block.invoke(module.resolver)
    }
}
