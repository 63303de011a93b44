/*
 * Lets a DependencyResolver-based builder stand where Koin expects a (Scope, ParametersHolder) ->
 * Any definition.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinitionOne(
    private val definition: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Neither argument is used. Each invocation reads the container's current resolver and
        // returns whatever the definition builds from it.
        return definition(container.resolver)
    }
}
