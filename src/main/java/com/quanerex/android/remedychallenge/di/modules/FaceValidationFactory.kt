/*
 * Adapts a create function to the two-argument factory shape that Koin expects, returning whatever
 * that function builds.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FaceValidationFactory(
    private val resolver: (DependencyResolver) -> Any,
    private val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Scope and parameters are not used, and container.resolver is read on each call rather
        // than when the factory is built.
        return resolver(container.resolver)
    }
}
