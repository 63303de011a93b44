/*
 * Registers the redirect-server view model with Koin through factory rather than single. Koin
 * therefore invokes the definition again on each lookup instead of caching one instance. Creation
 * is handed to ResolverFactory along with the stored lambda and moduleContainer.
 */
package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.core.module.DependencyModuleContainer
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.opb_redirect.redirect.server.OpenFinanceRedirectServerActivityViewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

class ServerSideViewModelDefinition(val definitionName: String, val definitionFunction: DependencyResolver.() -> OpenFinanceRedirectServerActivityViewModel, val moduleContainer: DependencyModuleContainer): (Module) -> Unit {
    override fun invoke(module: Module) {
        val qualifier = StringQualifier(definitionName)
        val definition = ResolverFactory(definitionFunction, moduleContainer)

        module.factory(
            qualifier = qualifier,
            definition = definition
        )
    }
}
