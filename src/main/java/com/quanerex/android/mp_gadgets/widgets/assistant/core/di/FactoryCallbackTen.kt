/*
 * Bridges Koin's bean-creation callback to a resolver-based lambda and is the callback used for
 * the widget size calculator registration.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FactoryCallbackTen(
    @JvmField val definition: (resolver: DependencyResolver) -> Any,
    @JvmField val container: DependencyModuleContainer
) : Function2<Scope,ParametersHolder, Any> {
    /**
     * Koin calls this on every lookup of that Factory definition, so each call yields a new
     * AssistantWidgetHelper.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return definition.invoke(container.resolver)
    }
}
