/*
 * Wraps a lambda that takes a DependencyResolver so it can be called with the (Scope,
 * ParametersHolder) shape that a Koin definition expects.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that builds the instance from the container's resolver
class ModuleFactoryNine<T>(
    private val action: (resolver: DependencyResolver) -> T,
    private val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> T {
    /**
     * Both Koin arguments are ignored; the container's resolver is read on every call, and nothing
     * here caches the result.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        return action.invoke(container.resolver)
    }
}
