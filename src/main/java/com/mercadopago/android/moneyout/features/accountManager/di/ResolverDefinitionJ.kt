/*
 * Lets a DependencyResolver function be invoked as a Koin definition of Scope and
 * ParametersHolder, with resolution going through one container.
 */
package com.mercadopago.android.moneyout.features.accountManager.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolverDefinitionJ(
    val definition: (DependencyResolver) -> Any?,
    val container: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Each invocation looks up container.resolver anew and returns the definition's result, which
     * may be null.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        val resolver: DependencyResolver = container.resolver
        return definition.invoke(resolver)
    }
}
