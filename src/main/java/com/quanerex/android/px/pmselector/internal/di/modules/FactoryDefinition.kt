/*
 * Adapts a resolver-taking block to Koin's (Scope, ParametersHolder) definition signature. Every
 * invocation calls the block with the module's resolver, whatever scope and parameters Koin
 * passes.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FactoryDefinition(
    private val block: (DependencyResolver) -> Any,
    private val module: DependencyModule
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return block(module.resolver)
    }
}
