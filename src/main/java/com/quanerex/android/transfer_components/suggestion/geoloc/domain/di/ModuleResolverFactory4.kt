/*
 * Bridges a DependencyModule to Koin: the block, run against the module's resolver, becomes the
 * function Koin calls to get an instance.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ModuleResolverFactory4(
    public val block: DependencyResolver.() -> Any,
    public val module: DependencyModule

) : Function2<Scope, ParametersHolder, Any> {

    /**
     * The result is whatever block returns with module.resolver as its receiver, and both Koin
     * arguments go unused.
     */
    public override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        module.resolver.run(block)
}
