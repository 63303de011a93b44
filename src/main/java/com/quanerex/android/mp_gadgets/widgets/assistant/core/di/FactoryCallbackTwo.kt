/*
 * Turns a definition lambda over DependencyResolver into the function Koin invokes to build a
 * bean, with the container supplying the resolver.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryCallbackTwo(
    @JvmField val definition: (resolver: DependencyResolver) -> Any,
    @JvmField val container: DependencyModuleContainer
) : Function2<Scope,ParametersHolder, Any> {
    /**
     * Koin's arguments are ignored, and the container's resolver is fetched anew on each call.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(container.resolver)
    }
}
