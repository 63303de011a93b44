/*
 * Converts a DependencyResolver-based builder into the (Scope, ParametersHolder) -> Any form Koin
 * uses for definitions.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinitionEight(
    private val definition: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Scope and parameters are discarded. Each call hands the container's current resolver to
        // the definition.
        return definition(container.resolver)
    }
}
