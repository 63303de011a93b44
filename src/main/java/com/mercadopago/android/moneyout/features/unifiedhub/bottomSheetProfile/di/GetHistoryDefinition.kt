/*
 * Wraps a resolver block and a dependency module as a Koin definition function; each call hands
 * the module's current resolver to the block and returns whatever the block builds.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin single definition that builds its instance from the module's resolver. */
class GetHistoryDefinition(
    val resolveBlock: DependencyResolver.() -> Any,
    val dependencyContainer: DependencyModule
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The resolver is read from the container on every call rather than stored at
        // construction.
        val resolver = dependencyContainer.resolver
        // The block runs with the resolver as its receiver; the result is typed Any, so the caller
        // must cast it.
        return resolveBlock(resolver)
    }
}
