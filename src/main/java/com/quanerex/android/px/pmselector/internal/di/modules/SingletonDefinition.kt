/*
 * A Koin definition adapter like FactoryDefinition, except its block has a DependencyResolver
 * receiver. block(module.resolver) is the same call as module.resolver.block().
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingletonDefinition(
    private val block: DependencyResolver.() -> Any,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return block(module.resolver)
    }
}
