/*
 * Wraps an AppMonitoring factory written against DependencyResolver as the Scope-and-parameters
 * function that Koin accepts as a definition.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AppMonitoringDefinition(
    private val resolver: DependencyResolver.() -> AppMonitoring,
    private val container: DependencyModuleContainer,
) : Function2<Scope, ParametersHolder, AppMonitoring> {

    /**
     * Ignores both Koin arguments and runs the stored lambda with the container's resolver as its
     * receiver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppMonitoring {
        return resolver.invoke(container.resolver)
    }

}
