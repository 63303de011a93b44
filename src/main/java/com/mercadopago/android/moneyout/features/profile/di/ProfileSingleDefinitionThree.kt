/*
 * Turns a resolver lambda into the Scope-and-parameters function Koin expects. On each call it
 * runs the lambda with the container's resolver and passes back whatever the lambda returns, which
 * may be null.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileSingleDefinitionThree(
    private val resolverFunction: DependencyResolver.() -> Any?,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // The Koin scope and parameters are not used; only the container's resolver feeds the
        // lambda.
        val resolver = moduleContainer.resolver
        return resolverFunction.invoke(resolver)
    }
}
