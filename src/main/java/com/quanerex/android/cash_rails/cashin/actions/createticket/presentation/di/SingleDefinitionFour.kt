package com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * To convert a function to be used on the koin definition.
 * @property function builds the instance from the module's resolver.
 * @property module supplies the resolver.
 */
class SingleDefinitionFour(
    val function: ((DependencyResolver) -> Any?),
    val module: DependencyModule
): ((Scope, ParametersHolder) -> Any?) {
    /**
     * Parameters supplied through the holder are never forwarded; the result, possibly null, comes
     * solely from calling the function with the module's resolver.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = function.invoke(module.resolver)
}
