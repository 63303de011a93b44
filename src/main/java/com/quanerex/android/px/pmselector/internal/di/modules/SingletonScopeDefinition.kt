/*
 * The same adapter as FactoryDefinition: a Koin definition that returns the block's result for the
 * module's resolver on each call, whatever scope and parameters Koin passes.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SingletonScopeDefinition(
    private val block: (DependencyResolver) -> Any,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return block(module.resolver)
    }
}
