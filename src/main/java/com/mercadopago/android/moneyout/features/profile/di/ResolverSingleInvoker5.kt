/*
 * Adapts a resolver-taking block to Koin's (Scope, ParametersHolder) definition signature. Each
 * call reads the container's current resolver and returns the block's result, ignoring the scope
 * and parameters.
 */
package com.mercadopago.android.moneyout.features.profile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverSingleInvoker5(
    val block: (DependencyResolver) -> Any?,
    val container: DependencyModuleContainer
) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = container.resolver
        return block.invoke(resolver)
    }
}
