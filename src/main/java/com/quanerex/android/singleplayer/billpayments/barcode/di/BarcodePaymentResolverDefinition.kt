/*
 * Wraps a factory lambda written against DependencyResolver so that Koin can call it as a
 * definition taking a Scope and a ParametersHolder. On every call it hands the module's
 * koinResolver to that lambda as its receiver.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin `single` definition that builds its instance from the module's resolver.
 */
class BarcodePaymentResolverDefinition(
    private val factory: DependencyResolver.() -> Any,
    private val module: DependencyModule,
) : Function2<@ParameterName(name = "scope") Scope,
@ParameterName(name = "parametersHolder") ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Any {
        // koinResolver is read inside invoke, not at construction, so the factory gets the
        // resolver the module holds at the moment Koin builds the instance.
        val resolver = module.koinResolver
        return factory.invoke(resolver)
    }
}
