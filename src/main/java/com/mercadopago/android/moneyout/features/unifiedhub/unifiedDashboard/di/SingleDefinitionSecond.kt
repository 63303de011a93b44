/*
 * Bridges a factory written against DependencyResolver into Koin's definition signature, so each
 * value is produced from the module's resolver rather than from Koin's scope.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinitionSecond(val factory: DependencyResolver.() -> Any,
                             val module: DependencyModule) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The Koin scope and parameters go unused; only module.resolver feeds the factory as its
     * receiver.
     */
    override fun invoke(scope : Scope, parameters: ParametersHolder): Any = module.resolver.factory()
}
