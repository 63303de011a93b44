/*
 * Lets a block written against a DependencyResolver be called as a Koin-style function of a Scope
 * and a ParametersHolder, using the held module's resolver.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingleDefinition2(
    val block: DependencyResolver.() -> kotlin.Any?,
    val module: DependencyModule,
) : (Scope, ParametersHolder) -> kotlin.Any? {
    /**
     * The block gets module.resolver as its receiver, and the Koin scope and parameters are
     * discarded. Its result, which may be null, is returned without checks or caching.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): kotlin.Any? {
        return block(module.resolver)
    }
}
