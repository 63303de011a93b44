/*
 * Koin definition that ignores the scope and parameters it is given and builds the instance by
 * calling the wrapped factory with the resolver of the DependencyModule2 container.
 */
package com.quanerex.android.commons.site.configurator

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SiteSingleFactory<T>(private val factory: (DependencyResolver) -> T,private val container: DependencyModule2): Function2<Scope, ParametersHolder, T>{
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        return factory(container.resolver)
    }
}
