/*
 * Exposes resolveBlock to Koin as a definition; every call routes through the
 * DependencyModuleContainer's resolver instead of the Koin scope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SenaryDefinitionInvoker(
    val resolveBlock: (DependencyResolver) -> Any?,
    val dependencyContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The resolver is read per call, and resolveBlock's output, possibly null, is returned
     * unchanged.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = dependencyContainer.resolver
        return resolveBlock.invoke(resolver)
    }
}
