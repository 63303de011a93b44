/*
 * Adapts a function that builds a value from a DependencyResolver to the (Scope, ParametersHolder)
 * -> Any? shape that Koin definitions expect.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinition(
        val block: (DependencyResolver) -> Any?,
        private val module: DependencyModule
) : (Scope, ParametersHolder) -> Any? {

    /**
     * Both Koin arguments are ignored; each call reads module.resolver afresh and runs the block
     * again, so any reuse of the result depends on how Koin registers this definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = block(module.resolver)

}
