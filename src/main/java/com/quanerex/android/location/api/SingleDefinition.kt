/*
 * Adapts a factory taking this library's DependencyResolver to the Koin definition signature,
 * discarding Koin's scope and parameters and passing the container's resolver instead.
 */
package com.quanerex.android.location.api

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleDefinition<T>(
    val factory: (DependencyResolver) -> T,
    val container: DependencyModuleContainer,
) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T {
        return factory(container.resolver)
    }
}
