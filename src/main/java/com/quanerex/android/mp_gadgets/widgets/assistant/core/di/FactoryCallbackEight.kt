/*
 * Adapts a resolver-based definition lambda to the two-argument function shape that Koin invokes
 * for a bean, so the lambda never sees Koin's scope or parameters.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryCallbackEight(
    @JvmField val definition: (resolver: DependencyResolver) -> Any,
    @JvmField val container: DependencyModuleContainer
) : Function2<Scope,ParametersHolder, Any> {
    /**
     * The resolver is fetched from the container at call time, and any exception from the
     * definition propagates unchanged.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(container.resolver)
    }
}
