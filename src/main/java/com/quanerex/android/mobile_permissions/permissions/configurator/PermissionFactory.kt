/*
 * Adapts the container's own factory to Koin's (Scope, ParametersHolder) creation signature. Both
 * Koin arguments are ignored, and the factory gets the module container's resolver, read afresh on
 * each invocation.
 */
package com.quanerex.android.mobile_permissions.permissions.configurator

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PermissionFactory(
    val factory: (DependencyResolver) -> Any?,
    val moduleContainer: DependencyModuleContainer
): (Scope, ParametersHolder) -> Any? {
    override fun invoke(s: Scope, p: ParametersHolder): Any? {
        val resolverRes: DependencyResolver = moduleContainer.resolver
        return factory(resolverRes)
    }
}
