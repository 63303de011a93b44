/*
 * Adapts a resolver-based factory to the function shape that a Koin bean definition takes. Each
 * invoke ignores the Koin scope and parameters. It calls the stored factory with the container's
 * resolver, read at call time.
 */
package com.quanerex.android.commons.api.site.di

import com.quanerex.android.commons.api.site.manager.SiteManager
import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Creates the site manager through the module container's resolver
class SiteManagerDefinition(
    private val definition: (DependencyResolver) -> SiteManager,
    private val moduleContainer: DependencyModuleContainer
) : (Scope, ParametersHolder) -> SiteManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SiteManager {
        // The resolver, not the Koin scope, supplies whatever the factory needs.
        return definition(moduleContainer.resolver)
    }
}
