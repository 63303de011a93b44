/*
 * Wraps a resolver-based definition lambda as a Koin (Scope, ParametersHolder) function and runs
 * it against the given container's resolver whenever Koin calls it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SecondSingleDefinitionAdapter(val definition: (DependencyResolver) -> Any?, val container: DependencyModuleContainer) : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {

        // Koin's scope and parameters go unused; only container.resolver reaches the lambda.
        return definition(container.resolver)
    }

}
