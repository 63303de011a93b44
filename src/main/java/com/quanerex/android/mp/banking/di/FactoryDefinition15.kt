package com.quanerex.android.mp.banking.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory definition for dependency injection in the Banking component.
 *
 * Inherits from:
 * - Function2<Scope, ParametersHolder, T>: Represents a factory function for creating dependencies,
 *   where T is the type of the created object. The block parameter, of type (DependencyResolver) -> T,
 *   defines how the object is created.
 */
internal class FactoryDefinition15<out T>(
    private val block: (DependencyResolver) -> T,
    private val module: DependencyModule2
) : Function2<Scope, ParametersHolder, T> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): T {
        return block(module.resolver)
    }
}
