/*
 * Same adapter as FactoryDefinition, except that the block and its result are typed as non-null
 * Any.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleDefinition(
    val block: DependencyResolver.() -> Any,
    val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Scope and parameters go unused, and nothing is cached here, so block runs on
        // module.resolver at every call.
        return block(module.resolver)
    }
}
