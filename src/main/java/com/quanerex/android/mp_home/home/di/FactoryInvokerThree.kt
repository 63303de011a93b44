/*
 * Lets a builder written against DependencyResolver be handed to Koin, which calls it with a Scope
 * and ParametersHolder.
 */
package com.quanerex.android.mp_home.home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition that builds its instance from the module's resolver.
class FactoryInvokerThree(
    val block: (DependencyResolver) -> Any?,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // Only module.resolver feeds the block, read when invoked rather than when constructed, so
        // scope and holder never affect the built instance.
        return block.invoke(module.resolver)
    }
}
