/*
 * Presents resolveBlock to Koin as a (Scope, ParametersHolder) -> Any? definition whose instances
 * come from the DependencyModuleContainer's resolver.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UndenaryDefinitionInvoker(
    val resolveBlock: (DependencyResolver) -> Any?,
    val dependencyContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin's scope and parameters are discarded; the call returns resolveBlock's value directly,
     * which may be null.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = dependencyContainer.resolver
        return resolveBlock.invoke(resolver)
    }
}
