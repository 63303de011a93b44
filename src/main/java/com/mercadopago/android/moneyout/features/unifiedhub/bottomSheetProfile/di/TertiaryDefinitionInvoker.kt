/*
 * Makes a DependencyModuleContainer-backed factory callable by Koin, which supplies a Scope and
 * ParametersHolder when it needs the instance.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TertiaryDefinitionInvoker(
    val resolveBlock: (DependencyResolver) -> Any?,
    val dependencyContainer: DependencyModuleContainer
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Only the container's resolver reaches resolveBlock; lookup parameters in holder are dropped,
     * and a null result passes through.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val resolver = dependencyContainer.resolver
        return resolveBlock.invoke(resolver)
    }
}
