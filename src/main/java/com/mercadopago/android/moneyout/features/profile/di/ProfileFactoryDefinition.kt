/*
 * Adapts a resolver lambda into the two-argument function that Koin calls for a definition. The
 * scope and parameters Koin supplies are ignored, and the lambda runs against the container's
 * resolver.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileFactoryDefinition(
    private val resolverFunction: DependencyResolver.() -> Any?,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The resolver is read from the container on each call, not once at construction.
        val resolver = moduleContainer.resolver
        return resolverFunction.invoke(resolver)
    }
}
