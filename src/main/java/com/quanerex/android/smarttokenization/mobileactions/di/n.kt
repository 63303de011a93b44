/*
 * Adapts a builder over DependencyResolver to the function shape Koin expects of a definition.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinitionTen(
    private val definition: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Scope and parameters are ignored. The container's resolver is fetched fresh on every
        // call and passed to the definition.
        return definition(container.resolver)
    }
}
