/*
 * Wraps a block that runs against a DependencyResolver as a function of Koin's Scope and
 * ParametersHolder, so it fits where that two-argument shape is expected.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinition(
    val block: DependencyResolver.() -> kotlin.Any?,
    val module: DependencyModule,
) : (Scope, ParametersHolder) -> kotlin.Any? {
    /**
     * Scope and parameters are ignored. The block runs again on every call, with the module's
     * current resolver as its receiver, and a null result is returned unchanged.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): kotlin.Any? {
        return block(module.resolver)
    }
}
