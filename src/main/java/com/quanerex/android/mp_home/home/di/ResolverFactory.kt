/*
 * Wraps a creator and its module. When Koin invokes it, the module's resolver goes to the creator
 * and the created object comes back as Any.
 */
package com.quanerex.android.mp_home.home.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition that builds its instance from the module's resolver.
class ResolverFactory(
    val creator: (DependencyResolver) -> Any,
    val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The Koin scope and parameters holder are accepted only to match the Function2 signature and
     * are not read.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val resolver = module.resolver
        return creator(resolver)
    }
}
