/*
 * Adapts a factory that takes a DependencyResolver into the Scope-and-ParametersHolder function
 * Koin invokes to create instances.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SeptenaryDefinitionInvoker(
    val resolveBlock: (DependencyResolver) -> Any?,
    val dependencyContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Fetches the container's current resolver, runs resolveBlock with it and returns the result;
     * both Koin arguments go unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = dependencyContainer.resolver
        return resolveBlock.invoke(resolver)
    }
}
