/*
 * Adapts a function of DependencyResolver to Koin's definition shape (Scope, ParametersHolder) ->
 * T by calling that function with the resolver held by a DependencyModuleContainer.
 */
package com.quanerex.android.instore.framework.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverInvokerA<T>(val function:(DependencyResolver)-> T,
        val container: DependencyModuleContainer):Function2<Scope, ParametersHolder, T>{
    /**
     * Both Koin arguments are ignored, and container.resolver is read again on every call rather
     * than captured once.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T = function.invoke(container.resolver)
}
