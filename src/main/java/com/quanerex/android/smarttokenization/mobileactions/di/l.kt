/*
 * Wraps a DependencyResolver builder in Koin's definition signature, so the container's resolver
 * produces the value.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleDefinitionThree(
    private val definition: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both arguments go unused. The definition always receives container.resolver as read at
        // call time.
        return definition(container.resolver)
    }
}
