/*
 * Gives the transfer-session repository a Koin-compatible definition: each invoke disregards the
 * supplied scope and parameters and returns the stored lambda's result for the container's
 * resolver.
 */
package com.mercadopago.android.moneyout.commons.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TransferSessionRepositoryFactory(private val factory: DependencyResolver.() -> Any?, private val container: DependencyModuleContainer) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return factory.invoke(container.resolver)
    }
}
