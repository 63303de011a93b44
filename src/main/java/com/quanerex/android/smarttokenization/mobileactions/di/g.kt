/*
 * Exposes a DependencyResolver-based builder through the (Scope, ParametersHolder) -> Any
 * signature that Koin definitions take.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinitionFive(
    private val definition: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Neither Koin argument influences the value. The container's resolver, read per call, is
        // the builder's only input.
        return definition(container.resolver)
    }
}
