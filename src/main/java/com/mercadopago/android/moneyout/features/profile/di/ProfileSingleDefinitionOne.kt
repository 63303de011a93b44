/*
 * Wraps a resolver lambda as the function Koin invokes for a single definition. It ignores the
 * scope and parameters and evaluates the lambda against the module container's resolver.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProfileSingleDefinitionOne(
    private val resolverFunction: DependencyResolver.() -> Any?,
    private val moduleContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Reading the resolver here, at call time, means a resolver set on the container after
        // construction is the one that gets used.
        val resolver = moduleContainer.resolver
        return resolverFunction.invoke(resolver)
    }
}
