/*
 * Wraps a resolver-based definition as a Koin (Scope, ParametersHolder) function, which lets Koin
 * create objects through the module container.
 */
package com.quanerex.android.login.challenges.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds its instance from the module container's resolver.
 */
class FactoryHandler(
    private val definition: (DependencyResolver) -> Any?,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        // The resolver is fetched from the container on each invocation, and Koin's scope and
        // parameters are not passed on to definition.
        val resolver = moduleContainer.resolver
        return definition(resolver)
    }
}
