/*
 * Wraps a block that builds an object from a DependencyResolver as a function of a Scope and
 * parameters, the form Koin calls.
 */
package com.quanerex.android.mp.pendings.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinition(
    val block: (DependencyResolver) -> Any,
    val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The block runs with the module's current resolver each time this is invoked; scope and
        // parameters are unused.
        return block.invoke(module.resolver)
    }
}
