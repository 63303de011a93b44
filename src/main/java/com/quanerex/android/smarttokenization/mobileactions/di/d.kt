/*
 * Bridges a builder taking a DependencyResolver into Koin's definition signature, delegating all
 * construction to that builder.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinitionTwo(
    private val definition: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Scope and parameters play no part in the result. Only container.resolver, read now,
        // reaches the definition.
        return definition(container.resolver)
    }
}
