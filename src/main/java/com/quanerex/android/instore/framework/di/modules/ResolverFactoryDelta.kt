/*
 * Turns a block that takes a DependencyResolver into a function of Scope and ParametersHolder, the
 * shape Koin uses for definitions.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverFactoryDelta(
    val block: (DependencyResolver) -> Any,
    val module: DependencyModule2
) : (Scope, ParametersHolder) -> Any {

    /**
     * The Koin arguments are dropped, so the block's result depends only on module.resolver at
     * call time.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val resolverAdapter = module.resolver
        return block.invoke(resolverAdapter)
    }
}
