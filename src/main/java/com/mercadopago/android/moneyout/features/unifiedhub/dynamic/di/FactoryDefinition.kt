/*
 * Adapts a block written against the module's DependencyResolver into a Koin-style (Scope,
 * ParametersHolder) function whose result may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule2
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryDefinition(
    val block: DependencyResolver.() -> Any?,
    val module: DependencyModule2
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? {
        // Both Koin arguments are ignored; each call reruns block on module.resolver.
        return block(module.resolver)
    }
}
