/*
 * Lets a factory written against DependencyResolver serve as a Koin definition: invoke drops the
 * scope and parameters and calls the factory with module.resolver, read anew on each call.
 */
package com.quanerex.android.transferscheckout.checkout.data.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutSingleFactoryD(val factory: Function1<DependencyResolver, Any>, val module: DependencyModule2) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val resolver = module.resolver
        return factory.invoke(resolver)
    }
}
