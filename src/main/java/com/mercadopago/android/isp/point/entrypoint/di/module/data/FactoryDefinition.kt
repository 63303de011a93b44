/*
 * Adapts a plain factory function that takes a resolver into the two-argument lambda that Koin
 * expects for a definition.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.data

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition that delegates creation to the container's resolver.
class FactoryDefinition<T>(
    val definition: (dependencyResolver: DependencyResolver) -> T,
    val moduleContainer: DependencyModuleContainer
): Function2<Scope, ParametersHolder, T> {

    /**
     * Koin's scope and parameters are ignored; the container's resolver is read on each call
     * rather than captured when the object is constructed.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): T {
        return definition(
            moduleContainer.resolver
        )
    }

}
