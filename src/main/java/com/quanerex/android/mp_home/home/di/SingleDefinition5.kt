/*
 * Wraps a block that takes a DependencyResolver as a Koin definition function; invoke ignores the
 * scope and parameters Koin supplies and passes the module's resolver, read at call time.
 */
package com.quanerex.android.mp_home.home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinition5(
    private val block: (DependencyResolver) -> Any,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = block(module.resolver)
}
