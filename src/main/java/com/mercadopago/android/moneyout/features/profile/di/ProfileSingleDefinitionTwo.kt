/*
 * Bridges a resolver lambda to Koin's two-argument definition function. Every invocation ignores
 * Koin's arguments and runs the lambda with the container's current resolver.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileSingleDefinitionTwo(
    private val resolverFunction: DependencyResolver.() -> Any?,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The return type is Any? because the lambda's declared result is Any?, so no type check
        // happens here.
        val resolver = moduleContainer.resolver
        return resolverFunction.invoke(resolver)
    }
}
