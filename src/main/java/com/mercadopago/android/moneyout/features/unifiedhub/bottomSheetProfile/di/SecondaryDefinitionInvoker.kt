/*
 * Holds a resolver-based factory and the container it reads from, exposing them as a Function2
 * that Koin can call as a definition.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SecondaryDefinitionInvoker(
    val resolveBlock: (DependencyResolver) -> Any?,
    val dependencyContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Resolution goes through dependencyContainer.resolver, never through Koin's scope; the
     * returned value is not checked.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = dependencyContainer.resolver
        return resolveBlock.invoke(resolver)
    }
}
