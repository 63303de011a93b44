/*
 * Adapts a resolver-based builder to the (Scope, ParametersHolder) shape of a Koin definition, so
 * the container can register it.
 */
package com.quanerex.android.amountscreen.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionFive(
    val function: (DependencyResolver) -> Any?,
    val dependencyModuleContainer: DependencyModule2
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Both Koin arguments are ignored. The resolver is read from the container at each call, not
     * stored at construction.
     */
    override fun invoke(_firstParameter: Scope, _secondParameter: ParametersHolder): Any? =
        function(
            dependencyModuleContainer.resolver
        )
}
