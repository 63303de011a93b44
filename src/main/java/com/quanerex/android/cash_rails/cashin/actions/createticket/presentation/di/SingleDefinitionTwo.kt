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
class SingleDefinitionTwo(
    val function: ((DependencyResolver) -> Any?),
    val module: DependencyModule
): ((Scope, ParametersHolder) -> Any?) {
    /**
     * Scope and holder go unused: the function sees only the resolver, read from the module on
     * each call, and may return null.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = function.invoke(module.resolver)
}
